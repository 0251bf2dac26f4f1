/*
 * A float layout of pill-shaped tags. Each setTagList call clears the children and adds one tinted
 * TextView per string. The whole view is hidden when the list is empty.
 */
package com.dalrevex.module_column.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ui.widget.XQMUIFloatLayout
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.union_basic.utils.dp

class ColumnTagView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    attr: Int = 0
) : XQMUIFloatLayout(context, attributeSet, attr) {
    init {
        initAttrs(context, attributeSet, attr)
    }

    private fun createTagView(name: String): TextView {
        return TextView(context).apply {
            text = name
            textSize = 12f
            setBackgroundResource(R.drawable.common_shape_radius360_primary_bg)
            // mutate() gives this tag its own drawable state, so the tint does not leak into other
            // views that use the same background resource.
            with(background.mutate()) {
                setTint(UnionColorUtils.color(R.color.common_colorPrimary_light))
            }
            setPadding(7.dp, 1.dp, 7.dp, 1.dp)
            setTextColor(UnionColorUtils.color(R.color.common_colorPrimary))
        }
    }

    private fun initAttrs(context: Context, attributeSet: AttributeSet?, attr: Int) {

    }

    fun setTagList(tag:List<String>){
        visibility = if(tag.isNotEmpty()) View.VISIBLE else View.GONE
        // Clearing first makes repeated calls replace the tags instead of appending to them.
        removeAllViews()
        tag.forEach {
            addView(createTagView(it))
        }
    }
}
