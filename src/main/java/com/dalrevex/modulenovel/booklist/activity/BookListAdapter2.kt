/*
 * Binds each NovelBrief to a row of the book-list detail list. The hosting activity's mIsEdit flag
 * picks which per-row controls appear, and the shared theme colors style the read, like and shelf
 * controls. The activity changes isShelf, isding or likeNum on an item and then calls
 * notifyItemChanged, so every state-dependent view here is rebuilt from the item fields on each
 * bind.
 */
package com.dalrevex.modulenovel.booklist.activity

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulecommon.ui.widget.FormatContentView
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.union_basic.widget.CenterTextView
import app.novel.bean.NovelBrief

class BookListAdapter2(
    private val activity: BookListDetailActivity,
    layoutResId: Int
) : BasePagingAdapter<NovelBrief>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: NovelBrief) {
        // Exactly one of the two is visible: in edit mode the more icon shows and the tools row is
        // hidden, and outside edit mode it is the reverse.
        holder.setGone(R.id.booklist_more_iv, !activity.mIsEdit)
        holder.setGone(R.id.ll_tools, activity.mIsEdit)
        holder.setText(R.id.tv_name, item.novelName)
        holder.getView<ImageView>(R.id.iv_poster).loadImage(context, item.novelCover)
        holder.setText(R.id.tv_sub, item.novelAuthor + " · " + item.typeName)
        holder.getView<FormatContentView>(R.id.tv_book_desc)
            .setContent(item.remark)
        holder.getView<TextView>(R.id.tv_read).run {
            val color = UnionColorUtils.colorInt(com.dalrevex.modulecommon.R.color.common_colorPrimary)
            setTextColor(color)
            // mutate() gives this left drawable its own state, so tinting it does not recolor
            // other views that share the same drawable resource.
            compoundDrawables[0].mutate().setTint(color)
        }
        holder.getView<CenterTextView>(R.id.tv_like).run {
            setTextColor(UnionColorUtils.colorStateList(com.dalrevex.modulecommon.R.color.common_selector_primary_gray_color))
            setCompoundDrawablesWithIntrinsicBounds(
                UnionColorUtils.drawable(com.dalrevex.modulecommon.R.drawable.common_selector_like_icon),
                null,
                null,
                null
            )
            text = item.likeNum.toString()
            // The selected state drives both the color selector and the like icon selector; only
            // isding == 1 shows as liked.
            isSelected = item.isding == 1
        }
        holder.getView<TextView>(R.id.tv_add).run {
            // isShelf == 1 switches both the label and the color, from primary to gray.
            text = if (item.isShelf == 1) "已在书架" else "加入书架"
            val color = UnionColorUtils.colorInt(
                if (item.isShelf == 1) com.dalrevex.modulecommon.R.color.common_title_gray_color2 else com.dalrevex.modulecommon.R.color.common_colorPrimary
            )
            setTextColor(color)
            compoundDrawables[0].mutate().setTint(color)
        }
    }
}
