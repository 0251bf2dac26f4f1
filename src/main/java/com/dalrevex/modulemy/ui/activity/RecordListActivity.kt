/*
 * Shows one kind of the user's records for a chosen month, a page at a time. mRecordType picks the
 * title from TITLES, tells the adapter how to draw its rows, and makes load() choose between the
 * give-gold request and the general record request. The month starts at the first entry of
 * MonthUtils.getMonths() and changes through MonthDialog, which reloads page 1. Both result
 * streams feed one show lambda that passes the list, the total and a first-page flag to the
 * recycler view.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityRecordListBinding
import com.dalrevex.modulemy.logic.viewmodel.RecordModel
import com.dalrevex.modulemy.ui.adapter.RecordAdapter
import com.dalrevex.modulemy.ui.dialog.MonthDialog
import com.dalrevex.modulemy.utils.MonthUtils

/** One of the user's records (mRecordType: recharge, subscribe, reward, gift, urge, lottery, shop, give gold) by month. */
@Route(path = "/my/activity/record_list")
class RecordListActivity : BaseBindingActivity<MyActivityRecordListBinding>() {
    /**
     * Filled from the route extra; a key not in TITLES still loads through requestRecordList and
     * gets the title "记录".
     */
    @JvmField
    @Autowired
    var mRecordType = "record_recharge_list"
    private val viewModel: RecordModel by viewModels()
    private val adapter = RecordAdapter()
    /**
     * Read by load() each time it runs, so load-more pages always use the month last picked.
     */
    private var month = MonthUtils.getMonths()[0]

    override fun initData() {
        // For example, "record_urge_list" gives "催更记录".
        binding.titleBar.setTitle(TITLES[mRecordType] ?: "记录")
        adapter.recordType = mRecordType
        binding.smartRecyclerView.adapter = adapter
        binding.dateTv.text = month
        binding.selectedTv.setOnClickListener {
            XPopup.Builder(this).asCustom(MonthDialog(this).apply {
                mSelectedMonth = month
                // Picking a month updates the field and the label, then reloads from page 1.
                block = { month = it; binding.dateTv.text = it; load(1) }
            }).show()
        }
        adapter.setOnLoadMoreListener2 { load(it) }
        binding.smartRecyclerView.setOnRefreshListener { load(1) }
        // One lambda serves both streams because both carry paged RecordLogBean responses; only
        // onSuccess is handled, so a failure changes nothing here.
        val show: (Result<com.dalrevex.union_basic.network.ApiResponse<com.dalrevex.modulecommon.bean.PageBean<app.bean.RecordLogBean>>>) -> Unit = {
            it.onSuccess { page -> binding.smartRecyclerView.updateData(page.data.list, page.data.total, page.data.page == 1) }
        }
        viewModel.recordResult.observeResult(onSuccess = show)
        viewModel.giveGoldResult.observeResult(onSuccess = show)
        load(1)
    }

    /** novel records (group 1); give-gold records go by their own request */
    private fun load(page: Int) {
        if (mRecordType == "record_give_gold_list") viewModel.requestGiveGold("1", month, page)
        else viewModel.requestRecordList(mRecordType, 1, month, page)
    }

    private companion object {
        val TITLES = mapOf(
            "record_recharge_list" to "充值记录", "record_subscribe_list" to "订阅记录",
            "record_reward_list" to "打赏记录", "record_gift_list" to "赠送记录",
            "record_urge_list" to "催更记录", "record_lottery_list" to "抽奖记录",
            "record_shop_list" to "商城记录", "record_give_gold_list" to "赠币记录"
        )
    }
}
