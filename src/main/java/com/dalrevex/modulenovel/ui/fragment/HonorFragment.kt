/*
 * Holds the two tabs of a novel's honour page; each fragment has its own HonorModel. HonorFragment
 * shows medals in a three-column grid and GrowListFragment shows growth entries in a plain list.
 * Both request their data by mNovelId when first shown and again on pull-to-refresh. Each result
 * replaces the whole list and ends the refresh spinner.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.novel.bean.Grow
import app.novel.bean.Medal
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulenovel.logic.viewmodel.HonorModel

/** 荣耀勋章 (HonorIndexActivity's first tab): the medals of a novel (mNovelId), three a row. */
@Route(path = "/novel/fragment/honor")
class HonorFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    @JvmField
    @Autowired
    var mNovelId = 0

    private val viewModel by viewModels<HonorModel>()

    private val adapter = object : BasePagingAdapter<Medal>(R.layout.common_item_medal) {
        override fun convert(holder: BaseViewHolder, item: Medal) {
            holder.getView<ImageView>(R.id.iv_medal).loadImage(context, item.medalImg)
            // A medal owned more than once shows its count: number 3 gives "name×3", while number
            // 1 gives the name alone.
            holder.setText(R.id.tv_title, if (item.number > 1) "${item.medalName}×${item.number}" else item.medalName)
        }
    }

    override fun initData() {
        binding.smartRecyclerView.mRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.smartRecyclerView.adapter = adapter
        // Pull-to-refresh re-sends the same novel id; the same allMedalList observer takes the new
        // result.
        binding.smartRecyclerView.setOnRefreshListener { viewModel.setMedalNovelId(mNovelId) }
    }

    override fun onLazyInit() {
        viewModel.setMedalNovelId(mNovelId)
        // onComplete stops the refresh spinner whether the request succeeded or failed.
        viewModel.allMedalList.observeResult(onComplete = { binding.smartRecyclerView.isRefreshing = false }) {
            // The total is the list's own size, so the whole medal list is handed over as one
            // complete set.
            it.getOrNull()?.data?.let { list -> binding.smartRecyclerView.updateData(list, list.size, true) }
        }
    }
}

/** 成长之路 (HonorIndexActivity's second tab): a novel's milestones, newest day first, each under its date. */
@Route(path = "/novel/fragment/grow_list")
class GrowListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    @JvmField
    @Autowired
    var mNovelId = 0

    private val viewModel by viewModels<HonorModel>()

    private val adapter = object : BasePagingAdapter<Grow>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: Grow) {
            // Each row shows date and tag on the first line and the remark below it.
            holder.setText(android.R.id.text1, "${item.date}  ${item.tag}\n${item.remark}")
        }
    }

    override fun initData() {
        binding.smartRecyclerView.adapter = adapter
        binding.smartRecyclerView.setOnRefreshListener { viewModel.setGrowRoadNovelId(mNovelId) }
    }

    override fun onLazyInit() {
        viewModel.setGrowRoadNovelId(mNovelId)
        viewModel.growRoadList.observeResult(onComplete = { binding.smartRecyclerView.isRefreshing = false }) {
            // The days' lists are flattened into one list in the server's order; each entry
            // carries its own date, so no separate day headers are needed.
            it.getOrNull()?.data?.flatMap { day -> day.list }?.let { list -> binding.smartRecyclerView.updateData(list, list.size, true) }
        }
    }
}
