/*
 * Binds each category to a single image view. It forces the view's width to match its parent and
 * its height to 100dp, then loads typeIco into it. The layout comes from the constructor and must
 * contain sort_ifv.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.ViewGroup
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulenovel.R
import app.novel.bean.NovelSortBean
import com.dalrevex.union_basic.utils.dp

class SortAdapter(layoutResId: Int):BaseQuickAdapter<NovelSortBean,BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: NovelSortBean) {
        val view=holder.getView<ImageFilterView>(R.id.sort_ifv)
        // Assigning the modified params back through the setter makes the view request a new
        // layout with the new size.
        view.layoutParams=view.layoutParams.apply {
            width=ViewGroup.LayoutParams.MATCH_PARENT
            height=100.dp
        }
        view.loadImage(context,item.typeIco)
    }
}
