/*
 * Shows a paged history of listened or read items, chosen by the routed mIsListen flag, with shelf
 * toggling, row deletion, opening and a clear-all action. onLazyInit requests page 1 and observes
 * the list, delete and clear results, while initData attaches the lazily built adapter and
 * pull-to-refresh. Load-more, refresh and clear all re-query through setHistoryListQuery. Shelf
 * toggles go to the listen repository or the novel service, depending on mode, and flip the row in
 * their callbacks.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import app.novel.bean.HistoryBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.bean.PageBean
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.viewmodel.HistoryListModel
import com.dalrevex.union_basic.ext.BooleanExt
import com.dalrevex.union_basic.ext.Otherwise
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.ext.Present
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView

@Suppress("UNCHECKED_CAST")
@Route(path = "/novel/fragment/history_list")
class HistoryListFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {

    private val viewModel by viewModels<HistoryListModel>()

    @JvmField
    @Autowired
    var mIsListen = false

    //历史记录适配器
    private val historyAdapter by lazy {
        HistoryListAdapter(this, R.layout.novel_item_history).apply {
            // The adapter supplies the page to load, and the same mode flag is passed so paging
            // stays within the current list.
            setOnLoadMoreListener { page ->
                viewModel.setHistoryListQuery(page, mIsListen)
            }
            //书架
            addChildClickViewIds(R.id.tv_shell, R.id.rl_delete)
            //添加到书架/移除书架
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.tv_shell) {
                    // This is held by reference because position may point at another row by the
                    // time the asynchronous callback runs.
                    val mData = data[position]
                    // Flips the row's shelf flag and redraws the row wherever it now stands.
                    val flipShelf = {
                        val index = data.indexOfFirst { row -> row === mData }
                        mData.isShelf = !mData.isShelf
                        if (index >= 0) notifyItemChanged(index)
                    }
                    if (mIsListen) {
                        if (mData.isShelf) {
                            // Listen mode flips the row only when the response is an ApiResponse
                            // with code 200; any other result leaves it as it is.
                            ListenRepository.removeListenShelf(mData.id).observeResult {
                                (it.getOrNull() as? ApiResponse<*>)?.let {

                                    if (it.code == 200) {
                                        flipShelf()
                                    }
                                }

                            }
                        } else {
                            ListenRepository.addListenShelf(mData.id).observeResult {
                                (it.getOrNull() as? ApiResponse<*>)?.let {
                                    if (it.code == 200) {
                                        flipShelf()
                                    }
                                }

                            }
                        }
                    } else {
                        if (mData.isShelf) {
                            // Reading mode delegates to the novel service, whose delete takes the
                            // id as a String while add takes it unchanged.
                            NovelUtils.getNovelService().delBookshelfNew(mData.id.toString()) {
                                flipShelf()
                            }
                        } else {
                            NovelUtils.getNovelService().addBookshelfNew(mData.id) {
                                flipShelf()
                            }
                        }
                    }
                } else if (view.id == R.id.rl_delete) {
                    // The row id travels with the request and comes back as the result's
                    // extra, so the observer knows which row to remove.
                    viewModel.setDeleteHistoryQuery(
                        data[position].id,
                        mIsListen,
                        data[position].id
                    )
                }
            }
            //列表点击
            setOnItemClickListener { _, _, position ->
                val booleanExt: BooleanExt<Any?> = if (mIsListen) {
                    // navigation() runs while the Present value is built, so the listen details
                    // screen opens here and the when below only reads its result.
                    Present(
                        ARouter.getInstance().build("/novel/activity/activity_listen_listen_details")
                            .withInt("mListenId", data[position].id).navigation()
                    )
                } else {
                    Otherwise
                }
                // Otherwise means reading mode, which opens the item through NovelUtils.
                when (booleanExt) {
                    is Otherwise -> NovelUtils.openNovel(data[position].id)
                    is Present -> booleanExt.data
                }
            }
        }
    }

    override fun onLazyInit() {
        super.onLazyInit()
        showLoading()
        viewModel.setHistoryListQuery(1, mIsListen)
        // onComplete stops the refresh indicator on every outcome, and a successful response
        // passes the page list and total to updateData.
        viewModel.historyList.observeResult(onComplete = {
            binding.srv.setRefreshing(false)
        }) {
            (it.getOrNull() as? ApiResponse<PageBean<HistoryBean>>)?.let { res ->

                binding.srv.updateData(
                    res.data.list,
                    res.data.total
                )
            }
        }
        // Removes only the row whose id came back in extra; a result without an Int extra is
        // ignored.
        viewModel.deleteHistoryResult.observeResult {
            (it.getOrNull() as? ApiResponse<Int>)?.let { res ->
                (res.extra as? Int)?.let { id ->
                    val index = historyAdapter.data.indexOfFirst { row -> row.id == id }
                    // The index check skips ids that are already gone, for example after a
                    // repeated delete.
                    if (index >= 0) historyAdapter.removeAt(index)
                }
            }
        }
        viewModel.clearHistoryResult.observeResult(false) {
            (it.getOrNull())?.let {
                // Any non-null clear result marks the view for reload and asks for page 1 in the
                // same mode.
                binding.srv.mReload = true
                viewModel.setHistoryListQuery(1, mIsListen)
            }
        }
    }

    override fun initData() {
        binding.srv.adapter = historyAdapter
        binding.srv.setOnRefreshListener {
            viewModel.setHistoryListQuery(1, mIsListen)
        }
    }

    fun clearHistory() {
        showLoading()
        // The outcome arrives through the clearHistoryResult observer set up in onLazyInit.
        viewModel.setClearHistoryFlag(mIsListen)
    }
}

/**
 * This casts the generic view to its HistoryBean form; the type argument cannot be checked at run
 * time, hence the suppression.
 */
@Suppress("UNCHECKED_CAST")
private val CommonSmartrecyclerviewLayoutBinding.srv get() = smartRecyclerView as SmartRecyclerView<HistoryBean>
