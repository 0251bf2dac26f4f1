/*
 * Shows one ticket type's vote records for a month, a page at a time. type picks the label, the
 * count shown from the cached user info, and the query; the month starts at the first entry of
 * MonthUtils.getMonths(). Load-more, refresh, a new month and the first lazy load all call
 * setQueryParams with type, month and a page.
 */
package com.dalrevex.modulemy.ui.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulemy.databinding.MyFragmentTicketRecordBinding
import com.dalrevex.modulemy.logic.viewmodel.TicketRecordModel
import com.dalrevex.modulemy.ui.adapter.TicketListAdapter
import com.dalrevex.modulemy.ui.dialog.MonthDialog
import com.dalrevex.modulemy.utils.MonthUtils

/** The user's votes with one kind of ticket (type 0 月票, 1 推荐票, 2 催更票, 3 评选票) in a month. */
@Route(path = "/my/fragment/ticket_record")
class TicketRecordFragment : BaseBindingFragment<MyFragmentTicketRecordBinding>() {
    /**
     * Filled from the route extra; it is passed to the query unchanged even when it falls outside
     * the names below.
     */
    @JvmField
    @Autowired
    var type = 0
    private val viewModel by viewModels<TicketRecordModel>()
    private val adapter = TicketListAdapter()
    private var month = MonthUtils.getMonths()[0]

    override fun initData() {
        // A type outside 0 to 3 falls back to "月票" for the label only; for example, type 5 is
        // labelled 月票 but still queried as 5.
        val name = listOf("月票", "推荐票", "催更票", "评选票").getOrElse(type) { "月票" }
        binding.recordTitleTv.text = "${name}记录"
        val user = MyUtils.getUserInfo()
        // Only types 0 and 1 have a count in the user info; a missing user shows "0", and types 2
        // and 3 show nothing.
        binding.countTv.text = when (type) {
            0 -> "${user?.ticketMonth ?: 0}"
            1 -> "${user?.ticketRec ?: 0}"
            else -> ""
        }
        binding.infoTv.text = "我的$name"
        binding.monthTv.text = month
        binding.smartRecyclerView.adapter = adapter
        // Reads month when it runs, so load-more follows the last picked month.
        adapter.setOnLoadMoreListener2 { viewModel.setQueryParams(type, month, it) }
        binding.smartRecyclerView.setOnRefreshListener { viewModel.setQueryParams(type, month, 1) }
        binding.monthSelectIbtn.setOnClickListener {
            XPopup.Builder(requireContext()).asCustom(MonthDialog(requireContext()).apply {
                mSelectedMonth = month
                // A new month updates the field and the label, then reloads from page 1.
                block = { month = it; binding.monthTv.text = it; viewModel.setQueryParams(type, month, 1) }
            }).show()
        }
    }

    override fun onLazyInit() {
        viewModel.tickets.observeResult {
            it.onSuccess { page -> binding.smartRecyclerView.updateData(page.data.list, page.data.total, page.data.page == 1) }
        }
        viewModel.setQueryParams(type, month, 1)
    }
}
