/*
 * Binds each AvatarBean to a grid cell by loading its headSrc image, and tracks one selected
 * position that the screen reads back to pick the avatar to save.
 */
package com.dalrevex.modulemy.ui.activity

import android.widget.ImageView
import app.bean.AvatarBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulemy.R

class AvatarAdapter(layoutId: Int) : BaseQuickAdapter<AvatarBean, BaseViewHolder>(layoutId) {

    private var selectedPosition = -1

    fun getSelectedPosition() = selectedPosition

    /**
     * Rebinds every item so the previously selected cell is cleared; -1 stands for no selection.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: AvatarBean) {
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition

        holder.getView<ImageView>(R.id.avatar_ifv).loadImage(context, item.headSrc)
    }
}
