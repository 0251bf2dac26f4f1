/*
 * Turns a quick adapter into a paged list. The load-more listener is handed the page to fetch, and
 * each fetched batch goes back through setListPageData. That method replaces or appends the list,
 * shows an empty state view when needed, and then either advances page or ends loading. page is
 * the state both sides share.
 */
package com.dalrevex.modulecommon.ui.widget

import android.view.LayoutInflater
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.R
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * @Description: 分页封装
 */
abstract class BasePagingAdapter<T>(layoutResId: Int, data: MutableList<T>? = null) :
        BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    /**
     * Next page to request; setListPageData resets it to 1 on refresh and increments it after each
     * batch that leaves items still to load.
     */
    var page = 1
    var loadMoreEnabled = true

    private val stateView by lazy {
        (LayoutInflater.from(context).inflate(R.layout.common_stateview, recyclerViewOrNull, false) as StateView).apply {
            showState(1)
        }
    }

    fun setOnLoadMoreListener2(loadMoreListener: (loadMorePage: Int) -> Unit) {
        loadMoreModule.setOnLoadMoreListener {
            loadMoreListener.invoke(page)
        }
    }

    fun setOnLoadMoreListener(loadMoreListener: (loadMorePage: Int) -> Unit) = setOnLoadMoreListener2(loadMoreListener)

    fun setListPageData(list: List<T>?, total: Int, refresh: Boolean = false) {
        if (refresh) {
            page = 1
        }

        if (data.isNullOrEmpty() || list.isNullOrEmpty()) {
            //空数据
        } else {
            //以判断list首项是否相同来判断刷新
            if ("${data[0]}" == "${list[0]}") {
                page = 1
            }
        }

        if (page == 1) {
            setList(list)
            if (list.isNullOrEmpty() && loadMoreEnabled) {
                isUseEmpty = true
                stateView.visibility = View.VISIBLE
                setEmptyView(stateView)
            } else {
                removeEmptyView()
            }
        } else {
            loadMoreModule.loadMoreComplete()
            list?.let { addData(it) }
        }
        // Worked case: total 25 in batches of 10 gives 10 items and page 2, then 20 items and page
        // 3, then 25, which meets total and ends load-more.
        if (list?.isEmpty() == true || total <= data.size) {
            loadMoreModule.loadMoreEnd(true)
        } else {
            page++
        }
    }

    fun setEmptyLayout(layoutRes: Int) {
        recyclerViewOrNull?.let {
            val view = LayoutInflater.from(context).inflate(layoutRes, it, false)
            setEmptyView(view)
        }
    }
}
