/*
 * Binds each group-book entry to a row showing a cover, a styled title, the latest-chapter and
 * reading-progress text, and a tinted checkbox that appears only in edit mode. Every row shares
 * the edit-mode flag, so setEditMode redraws the whole list. Each row's checked state comes from
 * the item's own isSelected.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import app.novel.bean.NovelSubItemBean as NovelSubItem
import com.dalrevex.union_basic.utils.DensityUtils
import com.dalrevex.union_basic.utils.StringUtils

class NovelSubListAdapter :
    BasePagingAdapter<NovelSubItem>(R.layout.novel_item_group_book_list) {

    private var editMode = false

    fun isEditMode() = editMode

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: NovelSubItem) {
        // Rows whose novel is null are left unbound, so none of the steps below run for them.
        item.novel?.let {
            //单行菜单选项
            holder.setGone(R.id.option_ibtn, true)

            val checkBox = holder.getView<CheckBox>(R.id.checkbox)
            //为选择框填充颜色
            val drawable: Drawable = checkBox.compoundDrawables[0]
            // The checkbox's left compound drawable is tinted with the primary color on every
            // bind.
            drawable.setTint(UnionColorUtils.getPrimaryColor())

            //是否是编辑模式
            checkBox.visibility = if (editMode) View.VISIBLE else View.GONE
            checkBox.isChecked = item.isSelected

            holder.getView<ImageView>(R.id.cover_ifv)
                .loadImage(context, it.novelCover)

            // The size span and the gray color span both start right after the name, so only the
            // separator and the author are restyled. For name "Abc" and author "Xy" the text is
            // "Abc · Xy" and the range is 3..8.
            val sourceString = "${it.novelName} · ${it.novelAuthor}"
            holder.setText(
                R.id.title_tv, StringUtils.applyColorSpan(
                    StringUtils.applyAbsoluteSizeSpan(sourceString,
                        it.novelName.length..sourceString.length,
                        DensityUtils.dp2px(14)),
                    it.novelName.length..sourceString.length,
                    UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2)
                )
            )
            holder.setText(R.id.update_tv, "更新至:${it.novelNewcname}")
            // Falls back to the not-read label when the start chapter name is null or empty.
            holder.setText(R.id.last_tv,
                if (StringUtils.isNotNullOrEmpty(it.novelStartcname))
                    "阅读至:${it.novelStartcname}"
                else "没有阅读")
        }
    }
}
