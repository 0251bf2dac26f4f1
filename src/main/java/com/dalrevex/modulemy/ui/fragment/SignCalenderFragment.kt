/*
 * Shows the current month's sign-in calendar as a seven-column grid, signs the user in
 * automatically and lets them spend reissue cards on missed days. onLazyInit requests the
 * calendar, fills the adapter and, when the cached user's signstatus is 0, requests sign-in with
 * the index of today's entry. Sign-in and reissue results both end in showSignDialog, which reads
 * the response tag as an adapter index, marks that cell as status 1 and shows the experience
 * dialog. A reissue result also writes the remaining card count back to the cached user, which the
 * click handler reads on later taps.
 */
package com.dalrevex.modulemy.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.bean.SignBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.databinding.MyFragmentSignCalenderBinding
import com.dalrevex.modulemy.logic.viewmodel.SignModel
import com.dalrevex.modulemy.ui.adapter.CalendarAdapter
import com.dalrevex.union_basic.network.ApiResponse
import db.format as formatDate
import java.util.Calendar

/**
* 描述:签到日历
*/
@Route(path = "/my/fragment/sign_calender")
class SignCalenderFragment: BaseBindingFragment<MyFragmentSignCalenderBinding>() {

    private val viewModel  by viewModels<SignModel>()
    /**
     * Starts empty and is filled through setList when the calendar result arrives.
     */
    private val calenderAdapter by lazy { CalendarAdapter(arrayListOf()) }

    override fun onLazyInit() {
        super.onLazyInit()
        showLoading()
        viewModel.requestSignCalendar()
        viewModel.signCalendarResult.observeStateResult(true) {
            it.getOrNull()?.let {
                calenderAdapter.setList(it.data.toMutableList())
                // The index stays 0 when no entry's date equals today's yyyy-MM-dd text, so
                // sign-in is still requested, with index 0.
                var todayIndex = 0

                // A null user gives null, which is not 0, so auto sign-in is skipped.
                if(MyUtils.getUserInfo()?.signstatus == 0){
                    it.data.forEachIndexed { index, signCalendarBean ->
                        if(Calendar.getInstance().time.formatDate("yyyy-MM-dd") == signCalendarBean.date){
                            todayIndex = index
                        }
                    }
                    // The index is passed along so the result can mark the matching cell.
                    viewModel.requestSignIn(todayIndex)
                }



            }
        }
        viewModel.signInResult.observeResult {
            it.getOrNull()?.let {
                showSignDialog(it)
            }
        }
        viewModel.reissueResult.observeResult {
            it.getOrNull()?.let {
                // The user object is updated with the new reissueNumber and stored back as the
                // current user, so later taps read the reduced count.
                MyUtils.userService().currentUser = MyUtils.getUserInfo()?.also { user ->
                    user.reissueNumber = it.data.reissueNumber
                }
                showSignDialog(it)
            }
        }
    }

    override fun initData() {
        binding.signMonthTv.background.mutate()?.setTint(UnionColorUtils.getColor(R.color.common_translucent))
        binding.bgView.background.mutate()?.setTint(UnionColorUtils.getColor(R.color.common_bg_color))
        val date = Calendar.getInstance().time
        // This yyyy-MM text is both the heading and the month filter used by the click handler.
        val time = date.formatDate("yyyy-MM")
        binding.signMonthTv.text = time

        // Seven columns, one per day of the week.
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 7)
        binding.recyclerView.adapter = calenderAdapter
        calenderAdapter.setOnItemClickListener { adapter, view, position ->
            val data = calenderAdapter.getItem(position)
            // Only entries whose date contains the current month's text respond to taps.
            if(data != null && data.date.contains(time)){

                // Compares today's day of month with the day after the entry's last "-". For
                // example, on day 12 an entry ending in "-09" gives 12 >= 9 and passes, while one
                // ending in "-15" is ignored.
                if(Calendar.getInstance().time.formatDate(
                        "dd"
                    ).toInt() >= data.date.substringAfterLast("-").toInt()){
                    // With no cached user the count is 0.
                    val count = MyUtils.getUserInfo()?.reissueNumber ?: 0

                    // Status 2 with cards left asks for confirmation, and confirming requests a
                    // reissue for that date and grid position.
                    if(count > 0 && data.signStatus == 2){
                        XPopup.Builder(activity)
                            .R(false)
                            .asConfirm(
                                "是否补签？","剩余补签卡：${count}张","取消", "确定",
                                {
                                    viewModel.requestReissue(data.date, position)
                                }, null, false, R.layout.common_dialog_common
                            )
                            .show()
                    }else if(
                        data.signStatus == 3 ||
                        (count <= 0 && data.signStatus == 2)
                    ){
                        // Status 3, or status 2 with no cards, opens the help page; any other
                        // status does nothing.
                        ARouter.getInstance().build("/my/activity/sign_help")
                            .navigation()
                    }
                }

            }
        }

    }

    private fun showSignDialog(signBean: ApiResponse<SignBean>){

        (signBean.tag as? Int)?.let { index ->
            val data = calenderAdapter.getItem(index)
            // The cell is changed locally and set again so the grid redraws without refetching the
            // calendar.
            data.signStatus = 1
            calenderAdapter.setData(index,data)
        }

        // The dialog shows the experience gained and this week's streak, and it has no confirm
        // action.
        XPopup.Builder(activity)
            .Z(true)
            .dismissOnTouchOutside(false)
            .G(false)
            .asConfirm(
                "+${signBean.data.userExp}经验",
                "本周连续签到${signBean.data.weekSignCount}天",
                "",
                "+${signBean.data.userExp}",
                null, null, false,
                com.dalrevex.modulemy.R.layout.my_dialog_sign,
            )
            .show()
    }

}
