/*
 * Loads all of a user's fan titles in one request, with no load-more, and shows each with a level
 * badge. Refresh repeats the same request, and each result replaces the list whole.
 */
package com.dalrevex.modulemy.ui.fragment

import androidx.fragment.app.viewModels
import app.bean.FansTitleBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.widget.BasePagingAdapter
import com.dalrevex.modulecommon.ui.widget.CustomLevelView
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.logic.viewmodel.FansTitleModel

/** 头衔: the fan titles a user (mUserId) holds, the highest first. */
@Route(path = "/my/fragment/fans_title")
class FansTitleFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    /**
     * The user whose titles are shown, filled from the route extra; the only request parameter.
     */
    @JvmField
    @Autowired
    var mUserId = 0

    private val viewModel by viewModels<FansTitleModel>()

    private val adapter = object : BasePagingAdapter<FansTitleBean>(R.layout.my_item_fans_title) {
        override fun convert(holder: BaseViewHolder, item: FansTitleBean) {
            // The level counts down from the list size; for example, with 5 titles row 0 gets
            // level 5 and row 4 gets level 1, which relies on there being no header shifting
            // layoutPosition.
            holder.getView<CustomLevelView>(R.id.tagView).setLevel(data.size - holder.layoutPosition, item.titleName)
            holder.setText(R.id.tv_content, item.titleName)
        }
    }

    override fun initData() {
        binding.smartRecyclerView.adapter = adapter
        binding.smartRecyclerView.setOnRefreshListener { viewModel.setFansTitlePage(mUserId) }
    }

    override fun onLazyInit() {
        showLoading()
        viewModel.setFansTitlePage(mUserId)
        viewModel.getFansTitleList().observeResult(true, onComplete = { binding.smartRecyclerView.isRefreshing = false }) {
            // Passing the list size as the total, with the first-page flag, shows the whole list
            // as one complete page.
            it.getOrNull()?.data?.let { list -> binding.smartRecyclerView.updateData(list, list.size, true) }
        }
    }
}
