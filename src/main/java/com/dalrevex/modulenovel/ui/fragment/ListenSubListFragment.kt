/*
 * Lists the audio books the user subscribes to without trace or automatically, chosen by mType (2
 * means automatic, any other value means no-trace). The host's right-text button toggles edit
 * mode, and the cancel button appears only then. In edit mode taps mark rows, and cancel sends the
 * marked ids to the matching update call. A successful update shows a toast, leaves edit mode and
 * reloads page 1. Paging is fed by pull-to-refresh and load-more through load.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import app.novel.bean.ListenBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView
import com.dalrevex.modulemy.ui.activity.RightTextClickListener
import com.dalrevex.modulenovel.databinding.NovelFragmentNovelSubListBinding
import com.dalrevex.modulenovel.logic.viewmodel.ListenSubModel
import com.dalrevex.modulenovel.ui.adapter.ListenSubManagerListAdapter
import com.dalrevex.union_basic.ext.showToast

/**
 * The audio books the user subscribes to without trace (mType 0) or automatically (mType 2). The
 * screen's "编辑" (right text) switches to picking; the picked ones are switched off together.
 */
@Route(path = "/novel/fragment/listen_sub_list")
class ListenSubListFragment : BaseBindingFragment<NovelFragmentNovelSubListBinding>(), RightTextClickListener {
    /**
     * 2 selects the automatic-subscription list and calls; every other value uses the no-trace
     * ones.
     */
    @Autowired
    @JvmField
    var mType = 0

    private val viewModel by viewModels<ListenSubModel>()
    private val adapter by lazy {
        ListenSubManagerListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (editMode) {
                    data[position].isSelected = !data[position].isSelected
                    notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Toggles edit mode and keeps the cancel button visible exactly while editing.
     */
    override fun onRightTextClick() {
        adapter.editMode = !adapter.editMode
        binding.cancelSubTv.visibility = if (adapter.editMode) View.VISIBLE else View.GONE
    }

    override fun initData() {
        @Suppress("UNCHECKED_CAST")
        (binding.smartRecyclerView as SmartRecyclerView<ListenBean>).setAdapter(adapter)
        binding.smartRecyclerView.setOnRefreshListener { load(1) }
        adapter.setOnLoadMoreListener { load(it) }
        binding.cancelSubTv.visibility = View.GONE
        binding.cancelSubTv.setOnClickListener {
            // Marked ids are joined with commas: rows 12 and 34 give "12,34".
            val ids = adapter.data.filter { it.isSelected }.joinToString(",") { it.listenId.toString() }
            when {
                // With nothing marked no request is sent, only a hint.
                ids.isEmpty() -> showToast("请选择有声书")
                mType == 2 -> viewModel.setAutomaticUpdateIds(ids)
                else -> viewModel.setNotraceUpdateIds(ids)
            }
        }
    }

    override fun onLazyInit() {
        val list = if (mType == 2) viewModel.getAutomaticResult() else viewModel.getNotraceResult()
        // onComplete ends the refresh spinner on success or failure.
        list.observeResult(onComplete = { binding.smartRecyclerView.isRefreshing = false }) {
            it.getOrNull()?.data?.let { p -> (binding.smartRecyclerView as SmartRecyclerView<ListenBean>).updateData(p.list, p.total) }
        }
        val update = if (mType == 2) viewModel.getAutomaticUpdateResult() else viewModel.getNotraceUpdateResult()
        update.observeResult(showLoading = true) {
            showToast(if (mType == 2) "已取消自动追订" else "已取消无痕订阅")
            // Cancel is only visible in edit mode, so this toggle takes the page back out of it.
            onRightTextClick()
            load(1)
        }
        // The first load comes after both observers are registered.
        load(1)
    }

    private fun load(page: Int) {
        // Page 1 tells the list to replace its rows instead of appending.
        if (page == 1) binding.smartRecyclerView.mReload = true
        if (mType == 2) viewModel.setAutomaticTrigger(page) else viewModel.setNotraceTrigger(page)
    }
}
