/*
 * A tag entry for a sectioned list, where isHeader defaults to false.
 */
package app.novel.bean

import com.chad.library.adapter.base.entity.SectionEntity

data class TagItemBean(val tag_tag: String, override var isHeader: Boolean = false) : SectionEntity {
    val tagTag get() = tag_tag
    val isHeaderValue get() = isHeader
}
