/*
 * Shows a reply thread with two row layouts and loads older pages when the user pulls at the top.
 * setLoadMoreListener hands the host the current page each time up-fetch fires. The host passes
 * each result to updateData, which replaces or prepends rows, advances page, and turns up-fetch
 * off once the row count reaches the total. An empty first page shows stateView as a footer when a
 * header exists, or as the empty view otherwise.
 */
package com.dalrevex.modulemy.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import app.bean.FeedbackItem as NovelComment
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.StateView
import com.dalrevex.modulemy.R

/**
 * @Description 工单回复列表adapter
 */
class ReplyFeedbackAdapter(data: MutableList<NovelComment>) :
    BaseMultiItemQuickAdapter<NovelComment, BaseViewHolder>(data), UpFetchModule {

    /**
     * Inflated lazily and not attached to recyclerView, so it can later be given to addFooterView
     * or setEmptyView.
     */
    private val stateView: StateView by lazy {
        (LayoutInflater.from(context).inflate(
            com.dalrevex.modulecommon.R.layout.common_stateview,
            recyclerView,
            false
        ) as StateView).apply {
            this.showState(1)
        }
    }

    /**
     * Next page to request; starts at 1 and only updateData changes it.
     */
    private var page = 1

    init {
        // Each item's itemType selects which of these two row layouts it is bound with.
        addItemType(1, R.layout.my_item_reply_feedback_self)
        addItemType(0, R.layout.my_item_reply_feedback_ol)
    }

    override fun convert(holder: BaseViewHolder, item: NovelComment) {
        holder.setText(R.id.time_tv, item.time)
        holder.getView<TextView>(R.id.content_tv).apply {
            visibility = if (item.content.isEmpty()) View.GONE else View.VISIBLE
            text = item.content
        }
        holder.getView<ImageFilterView>(R.id.image_ifv).apply {
            visibility = if (item.image.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Returning here ends convert(), so a row without an image loads nothing and gets no
            // click listener in this bind.
            if (item.image.isNullOrEmpty()) {
                return
            }
            loadImage(context, item.image)
            setOnClickListener { view ->
                showImagePopup(this, item, view)
            }
        }
    }

    private fun showImagePopup(iv: ImageFilterView, item: NovelComment, view: View) {
        XPopup.Builder(iv.context)
            .asImageViewer(
                iv,
                UrlPrefix.prefix + item.image,
                SmartGlideImageLoader(true, com.luck.picture.lib.R.drawable.ps_image_placeholder)
            )
            .show()
    }

    fun setLoadMoreListener(loadMoreListener: (page: Int) -> Unit) {
        this.upFetchModule.setOnUpFetchListener {
            onLoadMore(loadMoreListener)
        }
    }

    private fun onLoadMore(loadMoreListener: (page: Int) -> Unit) {
        loadMoreListener(page)
    }

    /**
     * If the first new row has the same toString() text as the first row shown, the result counts
     * as page 1 again and replaces the list.
     */
    fun updateData(list: List<NovelComment>?, total: Int) {
        val mData = data
        if (mData.isNotEmpty() && list?.isNotEmpty() == true) {
            val oldComment = mData[0].toString()
            val newComment = list[0].toString()
            if (newComment == oldComment)
                page = 1
        }
        if (page == 1) {
            this.upFetchModule.isUpFetchEnable = true
            setList(list)
            // the state footer of an earlier empty page goes, and comes back only for an empty one
            if (headerLayoutCount > 0) removeFooterView(stateView)
            if (list.isNullOrEmpty()) {
                if (headerLayoutCount > 0) {
                    addFooterView(stateView)
                } else {
                    setEmptyView(stateView)
                }
            }
        } else {
            this.upFetchModule.isUpFetchEnable = true
            if (list != null) {
                // Older rows go in at index 0, above the rows already shown.
                addData(0, list)
            }
        }
        // With total 25 and pages of 10, page 1 leaves 10 rows and page becomes 2, the next call
        // gives 20 rows and page 3, and a call with 5 rows reaches 25, turns up-fetch off and
        // leaves page at 3.
        if (total <= data.size) {
            this.upFetchModule.isUpFetchEnable = false
        } else {
            page++
        }
    }
}
