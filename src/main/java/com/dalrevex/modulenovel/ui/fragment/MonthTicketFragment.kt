/*
 * Shows one month's monthly-ticket ranking for a channel, paged. The route gives channel, year and
 * month; load sends them with the page number to NovelIndexModel. On first show the observer is
 * registered, a loading view is shown and page 1 is requested. Each result goes to the list with
 * its total, and pull-to-refresh and load-more both go through load.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import app.novel.bean.NovelBrief
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.databinding.CommonSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView
import com.dalrevex.modulenovel.logic.viewmodel.NovelIndexModel
import com.dalrevex.modulenovel.ui.adapter.RankListAdapter

/**
 * One month of the monthly-ticket history (/novel/fragment/month_ticket, a page of MonthTicketActivity): the
 * channel's (mSex) novels by the monthly tickets they got in mYear-mMonth.
 */
@Route(path = "/novel/fragment/month_ticket")
class MonthTicketFragment : BaseBindingFragment<CommonSmartrecyclerviewLayoutBinding>() {
    @JvmField
    @Autowired
    var mSex = 1

    @JvmField
    @Autowired
    var mYear = ""

    @JvmField
    @Autowired
    var mMonth = ""

    private val viewModel by viewModels<NovelIndexModel>()

    /**
     * The adapter is built with the fragment, but its load-more only fires after it is attached to
     * the list in initData.
     */
    private val adapter = RankListAdapter(arrayListOf()).apply {
        setOnItemClickListener { _, _, position -> NovelUtils.openNovelDetail(data[position].novelId) }
        setOnLoadMoreListener2 { load(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private val srv get() = binding.smartRecyclerView as SmartRecyclerView<NovelBrief>

    private fun load(page: Int) {
        // Page 1 marks the list for a reload, so its rows are replaced rather than appended.
        if (page == 1) srv.setMReload(true)
        // The second argument is passed as null; only channel, year, month and page narrow the
        // request.
        viewModel.setMonthTicketParams(mSex, null, mYear, mMonth, page)
    }

    override fun initData() {
        srv.setAdapter(adapter)
        srv.setOnRefreshListener { load(1) }
    }

    override fun onLazyInit() {
        // onComplete ends the refresh spinner whatever the outcome.
        viewModel.monthTicketData.observeResult(onComplete = { srv.isRefreshing = false }) {
            it.getOrNull()?.let { r -> srv.updateData(r.data.list, r.data.total) }
        }
        showLoading()
        load(1)
    }
}
