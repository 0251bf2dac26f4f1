/*
 * Shows listen categories as a two-column grid of images and opens a category list when one is
 * tapped. initViews shows loading, starts the first fetch through the view model and observes its
 * sort result. That result stops the refresh spinner on success or error and fills the adapter.
 * initData sets the title, pull-to-refresh and grid, and pull-to-refresh calls refreshSort again,
 * so the same observer handles every reload.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.viewmodel.ListenSortModel
import com.dalrevex.union_basic.utils.dp

@Route(path = "/novel/activity/activity_listen_sort")
class ListenSortActivity: BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {
    private val viewModel:ListenSortModel by viewModels()

    private val mAdapter by lazy { SortAdapter(R.layout.novel_sort_imageview).apply {
        // Item i is read from the adapter's current data, and its typeName and typeId are sent
        // with the fixed mType "listen_list_sort".
        setOnItemClickListener { _, _, i ->
            val item=data[i]
            ARouter.getInstance().build("/novel/activity/activity_listen_common_list")
                .withString("mTitle",item.typeName)
                .withString("mType", "listen_list_sort")
                .withInt("mTypeId",item.typeId)
                .navigation()
        }
    } }



    private fun refreshData(){

        viewModel.refreshSort()
    }

    override fun initViews() {
        super.initViews()
        showLoading()
        viewModel.refreshSort()
        viewModel.getSortResult().observeWithStateView(true, onError = {
            binding.srv.isRefreshing=false
        }) {
            binding.srv.isRefreshing=false
            // A null getOrNull leaves the grid as it was; otherwise the whole list is replaced by
            // a copy of the result's data.
            it.getOrNull()?.apply {
                mAdapter.setList(this.data.toMutableList())
            }
        }
    }

    override fun initData() {
        binding.titleBarView.setTitle("有声分类")
        binding.srv.setOnRefreshListener { refreshData() }
        binding.srv.mRecyclerView.layoutManager = GridLayoutManager(this,2)
        binding.srv.mRecyclerView.addItemDecoration(SpaceItemDecoration(20.dp))
        binding.srv.mRecyclerView.adapter=mAdapter
    }
}
