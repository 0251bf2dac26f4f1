package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.ListenIndexModel
import com.dalrevex.modulenovel.ui.adapter.RecommendMultiAdapter
import app.novel.bean.RecommendItemType
import app.novel.bean.RecommendNovelItem

/**
 * Recommendation index built from five fixed blocks: banner, notice, two hot lists and a radio
 * list.
 */
@Route(path = "/novel/fragment/recommend_listen")
class ListenIndexFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    private val viewModel: ListenIndexModel by viewModels()
    /**
     * Starts empty until the first response arrives.
     */
    private val adapter by lazy {
        RecommendMultiAdapter(ArrayList())
    }

    override fun onLazyInit() {
        super.onLazyInit()
        showLoading()
        viewModel.refreshIndex()
        // Refreshing stops on both the forward path and the result path.
        viewModel.indexResult.onStateResultReceived(true,
            forward = {
                binding.smartRecyclerView.setRefreshing(false)
            }) { data ->
            binding.smartRecyclerView.setRefreshing(false)
            // On failure getOrNull is null, so the current list stays shown.
            data.getOrNull()?.let {
                val result = it.data
                val multiItemData = ArrayList<RecommendNovelItem>()
                multiItemData.add(RecommendNovelItem(result.ft, RecommendItemType.typeBanner()))
                multiItemData.add(RecommendNovelItem(result.gonggao, RecommendItemType.typeNotice()))
                // Both hot blocks share typeHot and differ only in title: "Major picks" here,
                // "This week's strong push" below.
                multiItemData.add(
                    RecommendNovelItem(
                        result.zbtj,
                        type = RecommendItemType.typeHot(),
                        title = "重磅推荐"
                    )
                )
                // Titled "Radio picks".
                multiItemData.add(
                    RecommendNovelItem(
                        result.dtlj,
                        type = RecommendItemType.typeRadio(),
                        title = "电台力荐"
                    )
                )
                multiItemData.add(
                    RecommendNovelItem(
                        result.bzqt,
                        type = RecommendItemType.typeHot(),
                        title = "本周强推"
                    )
                )
                // Every response replaces the whole five-item list.
                adapter.r1(multiItemData)
            }
        }
    }

    override fun initData() {
        binding.smartRecyclerView.setOnRefreshListener {
            viewModel.refreshIndex()
        }
        binding.smartRecyclerView.mRecyclerView.adapter = adapter
    }

}
