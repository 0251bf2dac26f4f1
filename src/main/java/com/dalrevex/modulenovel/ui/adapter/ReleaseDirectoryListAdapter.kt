/*
 * Binds the user's posted entries in one of two layouts, chosen by the shared editMode flag. The
 * edit-mode branch shows the listen frame with its cover, the title, the author nickname and the
 * listen and episode review counts. The other branch shows the novel cover, name and author with
 * the book, chapter and segment review counts. Both branches write to the same name, author and
 * count views.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulenovel.R
import app.novel.bean.MyPostNovelBean
import com.dalrevex.union_basic.utils.DensityUtils

/**
 *
 * Des：发布的目录列表Adapter
 *
 */
class ReleaseDirectoryListAdapter :
    BasePagingAdapter<MyPostNovelBean>(R.layout.novel_item_releaase_directory_list) {

    private var editMode = false

    fun isEditMode() = editMode

    /**
     * No redraw is issued here, so the new mode applies only to rows bound after the call.
     */
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }


    override fun convert(helper: BaseViewHolder, item: MyPostNovelBean) {
        if (editMode) {
            //听书
            helper.setVisible(R.id.listen_fl, true)
            helper.getView<ImageView>(R.id.listen_cover)
                .loadImage(context, item.cover)
            helper.getView<TextView>(R.id.name_tv).run {
                text = item.title
                setPadding(DensityUtils.dp2px(40), 0, 0, 0)
            }
            helper.getView<TextView>(R.id.author_name_tv).run {
                text = item.authorNickname
                setPadding(DensityUtils.dp2px(40), 0, 0, 0)
            }
            helper.getView<TextView>(R.id.content_tv).run {
                // For 3 listen reviews and 5 episode reviews this gives "3书评 · 5集评".
                text = "${item.listenPostNumber}书评 · ${item.episodePostNumber}集评"
                setPadding(DensityUtils.dp2px(40), 0, 0, 0)
            }

        } else {
            helper.getView<ImageView>(R.id.cover_iv)
                .loadImage(context, item.novelCover)

            helper.setText(R.id.name_tv, item.novelName)
            helper.setText(R.id.author_name_tv, item.novelAuthor)
            helper.setText(
                R.id.content_tv,
                "${item.novelPostNumber}书评 · ${item.chapterPostNumber}章评 · ${item.segmentPostNumber}段评"
            )
        }
    }
}
