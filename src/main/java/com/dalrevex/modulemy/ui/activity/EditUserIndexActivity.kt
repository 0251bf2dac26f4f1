/*
 * Shows the signed-in user's profile and account figures and links each row to the screen that
 * edits or details it. initViews shows loading, calls refreshUpdateTime on the view model and
 * observes its userInfo result. A successful result is stored as the current user in the user
 * service, then copied into the bound views by refreshUi. initData attaches click listeners that
 * open other screens through ARouter. The five record rows all open the same record_list route and
 * differ only in the mRecordType string they pass.
 */
package com.dalrevex.modulemy.ui.activity

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulemy.databinding.MyActivityEditUserIndexBinding
import com.dalrevex.modulemy.logic.viewmodel.UserEditIndexModel
import model.UserInfoBean

/**
 * @Desc: 用户编辑主页
 */
@Route(path = "/my/activity/edit_user_index")
class EditUserIndexActivity : BaseBindingActivity<MyActivityEditUserIndexBinding>() {
    /**
     * Created lazily on first access through the androidx viewModels delegate, which keeps one
     * instance for the activity across configuration changes.
     */
    private val viewModel by viewModels<UserEditIndexModel>()

    private fun refreshUi(
        binding: MyActivityEditUserIndexBinding,
        userInfoBean: UserInfoBean
    ) {
        binding.apply {
            ivHead.loadImage(
                this@EditUserIndexActivity,
                userInfoBean.userHead,
            )
            tvNickname.setValueText(userInfoBean.userNickname)
            // The string template turns userId into text whatever its type.
            tvId.setValueText("${userInfoBean.userId}")

            tvPay365.setValueText(userInfoBean.pay365)

            //会员等级
            tvFinanceLevel.setValueText(vipLevelName(userInfoBean.userFinanceLevel))

            tvLevel.setValueText(userInfoBean.level)
            tvLevelInfo.setValueText("${userInfoBean.userExp}/${userInfoBean.userlevelEnd}")

            // 时间以秒返回，转为毫秒
            tvLastLogin.setValueText(
                TimeUtils.millis2String(
                    userInfoBean.userLogintime * 1000L,
                    "yyyy-MM-dd HH:mm:ss"
                )
            )

            tvShell.setValueText("${userInfoBean.shell}/${userInfoBean.totalShell}")
            tvMonthLeft.setValueText("${userInfoBean.ticketMonth} 张")
            tvRecommendLeft.setValueText("剩余 ${userInfoBean.ticketRec} 张")

            tvMonthNext.setValueText("${if (TextUtils.isEmpty(userInfoBean.monthNext))
                "0" else 
                userInfoBean.monthNext.toDouble()}/${userInfoBean.monthNextTotal}")

            tvCoin.setValueText("${userInfoBean.coin}个")
            tvReply.setValueText("${userInfoBean.userReplay} 条")
            tvComment.setValueText("${userInfoBean.userRetopic} 条")
            tvSign.setValueText("${userInfoBean.signSum} 天")
            tvExpInfo.setValueText("${userInfoBean.userExp}/${userInfoBean.userlevelEnd}")
        }
    }

    /**  打开编辑头像 */
    private fun openEditAvatar(it: View) {
        ARouter.getInstance().build("/my/activity/edit_avatar").navigation()
    }

    /** 打开编辑昵称 */
    private fun openEditName(it: View) {
        ARouter.getInstance().build("/my/activity/edit_name").navigation()
    }

    /** 打开会员页*/
    private fun openMember(it: View) {
        ARouter.getInstance().build("/my/activity/member").navigation()
    }

    /** 打开经验页*/
    private fun openExp(it: View) {
        ARouter.getInstance().build("/my/activity/exp").navigation()
    }

    /** 打开无恨追订 */
    private fun openWuhenSubIndex(it: View) {
        ARouter.getInstance().build("/my/activity/wuhen_sub_index").navigation()
    }

    /** 打开自动追订 */
    private fun openAutoSubIndex(it: View) {
        ARouter.getInstance().build("/my/activity/auto_sub_index").navigation()
    }

    /** 订阅记录 */
    private fun openSubscribeRecord(it: View) {
        // Record screens share this route, and the mRecordType extra decides which list the target
        // screen loads.
        ARouter.getInstance().build("/my/activity/record_list")
            .withString("mRecordType", "record_subscribe_list").navigation()
    }

    /** 打赏 */
    private fun openRewardRecord(it: View) {
        ARouter.getInstance().build("/my/activity/record_list")
            .withString("mRecordType", "record_reward_list").navigation()
    }

    /** 礼物记录 */
    private fun openGiftRecord(it: View) {
        ARouter.getInstance().build("/my/activity/record_list")
            .withString("mRecordType", "record_gift_list").navigation()
    }

    /** 催更 */
    private fun openUrgeRecord(it: View) {
        ARouter.getInstance().build("/my/activity/record_list")
            .withString("mRecordType", "record_urge_list").navigation()
    }

    /** 充值记录*/
    private fun openRechargeRecord(it: View) {
        ARouter.getInstance().build("/my/activity/record_list")
            .withString("mRecordType", "record_recharge_list").navigation()
    }

    override fun initViews() {
        super.initViews()
        showLoading()
        viewModel.refreshUpdateTime()
        observeResult(viewModel.userInfo) {
            // Only a successful result updates anything. A failed result is ignored here, so the
            // views keep whatever they already show.
            it.getOrNull()?.let {
                // data must be a UserInfoBean, otherwise the cast throws. The service is updated
                // before the views are filled, so the user service already holds this bean while
                // refreshUi runs.
                MyUtils.userService().setCurrentUser(it.data as UserInfoBean)
                refreshUi(binding, it.data as UserInfoBean)
            }
        }
    }

    override fun initData() {
        // Each listener only navigates; nothing on this screen is edited in place.
        binding.apply {
            tvAvatar.setOnClickListener { openEditAvatar(it) }
            tvNickname.setOnClickListener { openEditName(it) }
            tvFinanceLevel.setOnClickListener { openMember(it) }
            tvLevel.setOnClickListener { openExp(it) }
            tvAuto.setOnClickListener { openWuhenSubIndex(it) }
            tvZhuiding.setOnClickListener { openAutoSubIndex(it) }
            tvSubscribeRecord.setOnClickListener { openSubscribeRecord(it) }
            tvRewardRecord.setOnClickListener { openRewardRecord(it) }
            tvGiftRecord.setOnClickListener { openGiftRecord(it) }
            tvHurryRecord.setOnClickListener { openUrgeRecord(it) }
            tvChargeRecord.setOnClickListener { openRechargeRecord(it) }
        }
    }

    /**
     * Maps levels 1 to 5 to display names, for example 4 gives "高级VIP". Any other value, including
     * 0 or a negative number, returns the empty string, so the finance level row shows blank.
     */
    private fun vipLevelName(level: Int): String {
        var levelName = ""
        when (level) {
            1 -> levelName = "普通会员"
            2 -> levelName = "高级会员"
            3 -> levelName = "初级VIP"
            4 -> levelName = "高级VIP"
            5 -> levelName = "超级VIP"
        }
        return levelName
    }
}
