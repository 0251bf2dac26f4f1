/*
 * Lists the novels the user subscribes to without trace or automatically, chosen by mType, which
 * is also sent to the server with each page. The right-text button toggles edit mode and the
 * cancel button's visibility. In edit mode taps mark rows, and cancel sends the marked novel ids
 * to the matching call. Either call's success runs the same done block: toast, leave edit mode,
 * reload page 1.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import app.novel.bean.NovelSubItemBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView
import com.dalrevex.modulemy.ui.activity.RightTextClickListener
import com.dalrevex.modulenovel.databinding.NovelFragmentNovelSubListBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelSubModel
import com.dalrevex.modulenovel.ui.adapter.NovelSubListAdapter
import com.dalrevex.union_basic.ext.showToast

/**
 * The novels the user subscribes to without trace (mType 0: no buy popup) or automatically (mType 2).
 * "编辑" (right text) switches to picking; the picked ones are switched off together.
 */
@Route(path = "/novel/fragment/novel_sub_list")
class NovelSubListFragment : BaseBindingFragment<NovelFragmentNovelSubListBinding>(), RightTextClickListener {
    /**
     * 2 selects automatic subscription; any other value is treated as no-trace when cancelling.
     */
    @Autowired
    @JvmField
    var mType = 0

    private val viewModel by viewModels<NovelSubModel>()
    private val adapter by lazy {
        NovelSubListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (isEditMode()) {
                    data[position].isSelected = !data[position].isSelected
                    notifyItemChanged(position)
                }
            }
        }
    }

    override fun onRightTextClick() {
        adapter.setEditMode(!adapter.isEditMode())
        binding.cancelSubTv.visibility = if (adapter.isEditMode()) View.VISIBLE else View.GONE
    }

    override fun initData() {
        @Suppress("UNCHECKED_CAST")
        (binding.smartRecyclerView as SmartRecyclerView<NovelSubItemBean>).setAdapter(adapter)
        binding.smartRecyclerView.setOnRefreshListener { load(1) }
        adapter.setOnLoadMoreListener { load(it) }
        binding.cancelSubTv.visibility = View.GONE
        binding.cancelSubTv.setOnClickListener {
            // Marked novel ids are joined with commas, for example "5,8"; none marked gives an
            // empty string and only a hint.
            val ids = adapter.data.filter { it.isSelected }.joinToString(",") { it.novelId.toString() }
            when {
                ids.isEmpty() -> showToast("请选择小说")
                mType == 2 -> viewModel.setChangeNovelAutoSubscribe(ids)
                else -> viewModel.setAutoSubscribe(ids)
            }
        }
    }

    override fun onLazyInit() {
        viewModel.myAutomaticNovelResult.observeResult(onComplete = { binding.smartRecyclerView.isRefreshing = false }) {
            it.getOrNull()?.data?.let { p -> (binding.smartRecyclerView as SmartRecyclerView<NovelSubItemBean>).updateData(p.list, p.total) }
        }
        // Shared by both cancel results, so either kind of success ends the same way.
        val done = { _: Any? ->
            showToast(if (mType == 2) "已取消自动追订" else "已取消无痕订阅")
            onRightTextClick()
            load(1)
        }
        viewModel.changeNovelAutoSubscribeResult.observeResult(showLoading = true) { done(it) }
        viewModel.autoSubscribeResult.observeResult(showLoading = true) { done(it) }
        // The first page is requested only after the list and both update observers are in place.
        load(1)
    }

    private fun load(page: Int) {
        if (page == 1) binding.smartRecyclerView.mReload = true
        // Each page asks for 20 items and passes mType, so the one list result serves both kinds.
        viewModel.setMyAutomaticNovel(page, 20, mType)
    }
}
