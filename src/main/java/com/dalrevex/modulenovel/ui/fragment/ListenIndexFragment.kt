/*
 * Builds the listening recommendation home page as one multi-type list. onLazyInit fires the first
 * request and registers the observer, and initData's pull-to-refresh calls refreshIndex on the
 * same view model, so that observer rebuilds the list each time. Every successful response is
 * flattened in a fixed order: banner, notice, then three titled blocks shown either as a grid or
 * as a row.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.ListenIndexModel
import com.dalrevex.modulenovel.ui.adapter.RecommendMultiAdapter
import app.novel.bean.RecommendItemType
import app.novel.bean.RecommendNovelItemMultipleBean as RecommendNovelItem

@Route(path = "/novel/fragment/recommend_listen")
class ListenIndexFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    private val viewModel: ListenIndexModel by viewModels()
    private val adapter by lazy {
        RecommendMultiAdapter(ArrayList())
    }

    override fun onLazyInit() {
        super.onLazyInit()
        showLoading()
        viewModel.refreshIndex()
        // The refreshing indicator is cleared on error as well as on success, so a failed pull
        // does not leave it spinning.
        viewModel.getIndexResult().observeWithStateView(true,
            onError = {
                binding.smartRecyclerView.isRefreshing = false
            }) { data ->
            binding.smartRecyclerView.isRefreshing = false
            // A failed result leaves the previously shown list unchanged.
            data.getOrNull()?.let {
                val result = it.data
                val multiItemData = ArrayList<RecommendNovelItem>()
                // Each response field becomes one row, and its item type chooses the layout the
                // adapter uses for it; the three blocks below also carry a fixed heading.
                multiItemData.add(RecommendNovelItem(result.ft, RecommendItemType.TYPE_BANNER))
                multiItemData.add(RecommendNovelItem(result.gonggao, RecommendItemType.TYPE_NOTICE))
                multiItemData.add(
                    RecommendNovelItem(
                        result.zbtj,
                        itemType = RecommendItemType.TYPE_LISTEN_GRID,
                        title = "重磅推荐"
                    )
                )
                multiItemData.add(
                    RecommendNovelItem(
                        result.dtlj,
                        itemType = RecommendItemType.TYPE_LISTEN_ROW,
                        title = "电台力荐"
                    )
                )
                multiItemData.add(
                    RecommendNovelItem(
                        result.bzqt,
                        itemType = RecommendItemType.TYPE_LISTEN_GRID,
                        title = "本周强推"
                    )
                )
                // setList replaces the whole list, so a refresh does not append a second copy of
                // the rows.
                adapter.setList(multiItemData)
            }
        }
    }

    override fun initData() {
        binding.smartRecyclerView.setOnRefreshListener {
            viewModel.refreshIndex()
        }
        // The adapter goes on the inner RecyclerView of the smart recycler view.
        binding.smartRecyclerView.mRecyclerView.adapter = adapter
    }

}
