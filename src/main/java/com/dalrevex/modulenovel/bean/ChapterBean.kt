/*
 * Describes one volume and its chapters, persisted through LitePal and usable as a QMUI section
 * model.
 */
package com.dalrevex.modulenovel.bean

import com.qmuiteam.qmui.widget.section.QMUISection
import org.litepal.crud.LitePalSupport

data class ChapterBean(
    var chapter_list: List<Chapter>,
    var count: Int,
    val volume_desc: String,
    val volume_id: Int,
    val volume_name: String,
    val volume_nid: Int
) : LitePalSupport(), QMUISection.Model<ChapterBean> {
    /**
     * The copy shares the same chapter_list object instead of copying the chapters.
     */
    override fun cloneForDiff(): ChapterBean =
        ChapterBean(chapter_list, count, volume_desc, volume_id, volume_name, volume_nid)

    override fun isSameItem(other: ChapterBean): Boolean = volume_id == other.volume_id

    /**
     * Always true, so volumes matched by volume_id never count as changed content.
     */
    override fun isSameContent(bean: ChapterBean?): Boolean = true
}
