/*
 * Shows a pull-to-refresh recommendation feed for one sex value, built from the view model's index
 * data and then patched by later rank and "like" responses. onLazyInit shows loading, asks the
 * view model for the index and, on success, rebuilds the whole list in a fixed order before
 * requesting the hot-sale rank. Rank responses are written into slot 4 and like-change responses
 * into the last slot, so those positions depend on that build order. initData wires the adapter,
 * the refresh gesture, the rank tabs and the change button to view-model setters, whose results
 * reach the observers registered in onLazyInit.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import app.novel.bean.RecommendNovelItemMultipleBean as RecommendNovelItem
import app.novel.bean.RecommendItemType.TYPE_BANNER
import app.novel.bean.RecommendItemType.TYPE_BOOK_LIST
import app.novel.bean.RecommendItemType.TYPE_LIKE
import app.novel.bean.RecommendItemType.TYPE_LIKE_TITLE
import app.novel.bean.RecommendItemType.TYPE_NOTICE
import app.novel.bean.RecommendItemType.TYPE_RANK
import app.novel.bean.RecommendItemType.TYPE_RECOMMEND
import app.novel.bean.RecommendItemType.TYPE_SPECIAL
import app.novel.bean.RecommendItemType.TYPE_ZBLJ
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.viewmodel.NovelIndexModel
import com.dalrevex.modulenovel.ui.adapter.NovelRecommendAdapter

@Route(path = "/novel/fragment/recommend_novel")
class RecommendNovelFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    companion object {
        const val SEX_MALE = 1
        const val SEX_FEMALE = 2
    }

    @JvmField
    @Autowired
    var mSex = SEX_MALE

    private val viewModel by viewModels<NovelIndexModel>()

    /**
     * Lazy, so setSex reads mSex only on first access; a later change to mSex does not reach the
     * adapter.
     */
    private val adapter by lazy {
        NovelRecommendAdapter(arrayListOf()).apply {
            setSex(mSex)
        }
    }

    override fun onLazyInit() {
        super.onLazyInit()

        showLoading()

        viewModel.setNovelType(mSex)

        viewModel.novelIndexData.observeWithStateView(true,
            onError = {
                binding.smartRecyclerView.isRefreshing = false
            }, retry = {
                showLoading()

                viewModel.setNovelType(mSex)
            }
        ) {
            // The spinner is stopped here on success and in onError on failure, so a
            // pull-to-refresh always ends.
            binding.smartRecyclerView.isRefreshing = false

            // A failed result leaves the current list untouched.
            val response = it.getOrNull() ?: return@observeWithStateView
            val data = response.data

            // type不同对应的数据也不同
            val list = arrayListOf<RecommendNovelItem>()
            list.add(RecommendNovelItem(data.lunbo, TYPE_BANNER))
            list.add(RecommendNovelItem(data.gonggao, TYPE_NOTICE))
            // Only SEX_FEMALE takes rdtj; any other value, not just SEX_MALE, takes zbtj.
            if (mSex == SEX_FEMALE) {
                list.add(RecommendNovelItem(data.rdtj, TYPE_RECOMMEND))
            } else {
                list.add(RecommendNovelItem(data.zbtj, TYPE_RECOMMEND))
            }
            list.add(RecommendNovelItem(data.zblj, TYPE_ZBLJ))
            list.add(RecommendNovelItem(data.bzqt, TYPE_BOOK_LIST))
            list.add(RecommendNovelItem(data.fhjx, TYPE_RECOMMEND))
            list.add(RecommendNovelItem(data.last_special, TYPE_SPECIAL))
            for (it in data.fltj) {
                list.add(RecommendNovelItem(it, TYPE_BOOK_LIST))
            }
            // The title row carries no data, so an empty Any() fills its slot.
            list.add(RecommendNovelItem(Any(), TYPE_LIKE_TITLE))
            list.add(RecommendNovelItem(data.like, TYPE_LIKE))
            adapter.setList(list)

            // setList dropped any earlier rank row, so each index load asks again for hot-sale
            // page 1 with 8 items, which reinserts it.
            viewModel.setHotSaleParams(mSex, "", 1, 8)
        }

        viewModel.hotSaleData.observeResult(false) {
            val response = it.getOrNull() ?: return@observeResult

            // the rank item sits at position 4; insert it the first time, replace it afterwards
            if (TYPE_RANK != adapter.getItemViewType(4)) {
                adapter.addData(
                    if (adapter.data.size < 4) adapter.data.size else 4,
                    RecommendNovelItem(response.data.list, TYPE_RANK)
                )
            } else {
                adapter.setData(4, RecommendNovelItem(response.data.list, TYPE_RANK))
            }
        }

        viewModel.monthTicketData.observeResult {
            val response = it.getOrNull() ?: return@observeResult

            // Relies on the hot-sale insert having already put the rank row at slot 4; otherwise
            // the row there is overwritten.
            adapter.setData(4, RecommendNovelItem(response.data.list, TYPE_RANK))
        }

        viewModel.rewardListData.observeResult {
            val response = it.getOrNull() ?: return@observeResult

            adapter.setData(4, RecommendNovelItem(response.data.list, TYPE_RANK))
        }

        viewModel.wordsListData.observeResult {
            val response = it.getOrNull() ?: return@observeResult

            adapter.setData(4, RecommendNovelItem(response.data.list, TYPE_RANK))
        }

        viewModel.homeLikeChangeData.observeResult {
            val response = it.getOrNull() ?: return@observeResult

            // The last slot is the TYPE_LIKE row because the build adds it last and no insert
            // happens after it.
            adapter.setData(adapter.data.size - 1, RecommendNovelItem(response.data, TYPE_LIKE))
        }
    }

    override fun initData() {
        binding.smartRecyclerView.run {
            setBackgroundResource(com.dalrevex.modulecommon.R.color.common_bg_color)
            mRecyclerView.adapter = this@RecommendNovelFragment.adapter
            setOnRefreshListener {
                refreshData()
            }
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            handleChildClick(adapter, view, position)
        }

        adapter.setRankChangedListener {
            // Each rank tab asks for page 1 with 8 items from its own source; the result arrives
            // in the matching observer, which writes slot 4.
            when (it) {
                R.id.hot_rbtn -> {
                    viewModel.setHotSaleParams(mSex, null, 1, 8)
                }
                R.id.month_rbtn -> {
                    viewModel.setMonthTicketParams(mSex, null, "", "", 1, 8)
                }
                R.id.reward_rbtn -> {
                    viewModel.setRewardListParams(mSex, 0, 1, 8)
                }
                R.id.update_rbtn -> {
                    viewModel.setWordsListParams(mSex, 0, 1, 8)
                }
            }
        }
    }

    private fun handleChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.change_tv -> {
                // The new batch comes back through homeLikeChangeData and replaces the last row.
                viewModel.setHomeLikeChangeParam(mSex)
            }
        }
    }

    private fun refreshData() {
        // Reloading the index rebuilds the whole list and, on success, requests hot-sale again.
        viewModel.setNovelType(mSex)
    }
}
