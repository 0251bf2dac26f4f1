/*
 * Binds listen-book rows for a paged list, with an edit mode that shows a selection checkbox on
 * each row. Each bind hides the option button, sets the checkbox from the item's isSelected flag
 * and loads the cover. It then builds a styled "title · author" line and fills in the update text
 * and the last-listened text. Toggling editMode redraws the rows, so checkbox visibility follows
 * it at once.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import app.novel.bean.ListenBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.union_basic.utils.DensityUtils
import com.dalrevex.union_basic.ext.isNotNullOrEmpty
import com.dalrevex.union_basic.ext.setColorSpan as setColor
import com.dalrevex.union_basic.ext.setSizeSpan as setSize

/**
 * @函数功能 听书管理列表适配器
 */
class ListenSubManagerListAdapter : BasePagingAdapter<ListenBean>(R.layout.novel_item_listen_group_book_list) {

    var editMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: ListenBean) {
        with(item) {
            holder.setGone(R.id.option_ibtn, true)
            //编辑模式
            holder.getView<CheckBox>(R.id.checkbox).run {
                visibility = if (editMode) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // The checked state is set from the item on every bind, so a recycled row does not
                // keep the previous item's tick.
                isChecked = item.isSelected
            }

            //封面
            holder.getView<ImageView>(R.id.cover_ifv)
                .loadImage(context, cover)

            val titleText = "${title} · ${authorNickname}"
            // Both spans start at title.length, so only the " · author" tail is resized and
            // recolored. For title "AB" and author "C" the text is "AB · C" (length 6), and both
            // ranges begin at index 2.
            holder.setText(
                R.id.title_tv,
                titleText.setSize(
                    IntRange(title.length, titleText.length),
                    DensityUtils.sp2px(14)
                ).setColor(
                    IntRange(title.length, titleText.length),
                    UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2)
                )
            )

            holder.setText(R.id.update_tv, "更新至:$lastTitle")
            // The "没有听过" (never listened) text is used when readTitle is null or empty.
            holder.setText(
                R.id.last_tv,
                if (readTitle.isNotNullOrEmpty()) {
                    "上次听至:$readTitle"
                } else {
                    "没有听过"
                }
            )
        }
    }

}
