/*
 * Loads the lottery details, then lets the start button ask for a draw. A successful draw points
 * the wheel at the prize, shows PrizeDialog with its name, and reloads the details so the chance
 * count drops. The prize list reaches the wheel only on the first successful details load.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyFragmentSignLotteryBinding
import com.dalrevex.modulemy.logic.viewmodel.LotteryModel
import com.dalrevex.modulemy.ui.dialog.PrizeDialog
import com.dalrevex.union_basic.ext.showToast

/** The lucky draw: the prize wheel, the chances left (one per sign-in), a draw, and the draw records. */
@Route(path = "/my/activity/sign_lottery")
class SignLotteryActivity : BaseBindingActivity<MyFragmentSignLotteryBinding>() {
    private val viewModel: LotteryModel by viewModels()
    /**
     * Guards setPrizes so the reloads that follow each draw update only the chance count.
     */
    private var prizesShown = false

    override fun initData() {
        viewModel.lotteryDetailResult.observeResult {
            it.onSuccess { r ->
                binding.titleTv.text = "剩余抽奖次数：${r.data.lottery_chance}"
                if (!prizesShown) binding.luckyPanel.setPrizes(r.data.prize_list)
                prizesShown = true
            }
        }
        // The toast shows the error's message, or "抽奖失败" when there is none.
        viewModel.userLotteryResult.observeResult(onError = { e -> showToast(e.message ?: "抽奖失败") }) {
            it.onSuccess { r ->
                binding.luckyPanel.showResult(r.data.prizeId)
                XPopup.Builder(this).asCustom(PrizeDialog(this, r.data.prizeName)).show()
                viewModel.refreshLotteryDetail()
            }
        }
        // The chance count is not checked here; a refusal from the server arrives as an error
        // toast.
        binding.ivStart.setOnClickListener { viewModel.refreshUserLottery() }
        binding.recordTv.setOnClickListener {
            // Opens the record list with record_lottery_list, which titles it 抽奖记录.
            ARouter.getInstance().build("/my/activity/record_list")
                .withString("mRecordType", "record_lottery_list").navigation()
        }
        viewModel.refreshLotteryDetail()
    }
}
