/*
 * Lists the columns the signed-in reader follows without trace and lets them cancel several at
 * once. onLazyInit attaches observers to the view model's autoColumns and columnInfo results, then
 * load() passes the user id, and the list page arrives on autoColumns. The right text toggles
 * picking mode, and row taps in that mode flip each item's isSelected. The cancel button sends the
 * picked ids to setColumnIds. A successful cancel leaves picking mode and reloads the list.
 */
package com.dalrevex.module_column.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.module_column.databinding.ColumnFragmentSubListBinding
import com.dalrevex.module_column.logic.viewmodel.ColumnSubListModel
import com.dalrevex.module_column.ui.adapter.ColumnSubListAdapter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulemy.ui.activity.RightTextClickListener
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.union_basic.ext.showToast

/**
 * The columns the reader subscribes to without trace. "编辑" (the screen's right text) switches to
 * picking; the picked ones are cancelled together.
 */
@Route(path = "/column/fragment/column_sub_list")
class ColumnSubListFragment : BaseBindingFragment<ColumnFragmentSubListBinding>(), RightTextClickListener {

    private val viewModel by viewModels<ColumnSubListModel>()
    private val adapter by lazy {
        ColumnSubListAdapter().apply {
            // Taps outside picking mode do nothing.
            setOnItemClickListener { _, _, position ->
                if (isSelectable) {
                    data[position].isSelected = !data[position].isSelected
                    // Redraws only the tapped row so its new mark shows.
                    notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Flips picking mode and shows the cancel button only while picking; the cancel button is
     * visible only in picking mode, so calling this after a cancel ends picking.
     */
    override fun onRightTextClick() {
        adapter.isSelectable = !adapter.isSelectable
        binding.cancelSubTv.visibility = if (adapter.isSelectable) View.VISIBLE else View.GONE
    }

    override fun initData() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnRefreshListener { load() }
        // The cancel button stays hidden until picking starts.
        binding.cancelSubTv.visibility = View.GONE
        binding.cancelSubTv.setOnClickListener {
            // Picked columns 3 and 17 give "3,17"; nothing picked gives an empty string, which
            // shows a toast instead of a request.
            val ids = adapter.data.filter { it.isSelected }.joinToString(",") { it.column_id.toString() }
            if (ids.isEmpty()) showToast("请选择专栏") else viewModel.setColumnIds(ids)
        }
    }

    private fun load() {
        binding.recyclerView.mReload = true
        // Without a signed-in user the request goes out for user id 0.
        viewModel.setUserId(MyUtils.getUserInfo()?.userId ?: 0)
    }

    override fun onLazyInit() {
        // onComplete stops the refresh spinner after success or failure; a success without data
        // leaves the list unchanged.
        viewModel.autoColumns.observeResult(onComplete = { binding.recyclerView.isRefreshing = false }) {
            it.getOrNull()?.data?.let { page -> binding.recyclerView.updateData(page.list, page.total) }
        }
        viewModel.columnInfo.observeResult(showLoading = true) {
            // Runs only for a successful cancel.
            showToast("已取消无痕迹订阅")
            onRightTextClick()
            load()
        }
        // Requests after both observers are attached, so the first result is seen.
        load()
    }
}
