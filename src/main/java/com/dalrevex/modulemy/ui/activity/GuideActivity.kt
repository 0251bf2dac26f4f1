/*
 * Builds the Mine-tab navigation page: initData shows the re-login button only for a logged-in
 * user, puts the app name on the about row and gives each row a click listener that opens an
 * ARouter route. Most routes get no extras. The bind-phone, group, text-content and record pages
 * take a boolean or string extra, and the author centre takes an int. Help and info rows go
 * through bindWebUrl, which routes every click to the shared webview page with a URL read from
 * CommonBean. The private extension properties at the top give the binding's views, and
 * UserInfoBean's userId, the names this class uses.
 */
package com.dalrevex.modulemy.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyActivityGuideBinding
import model.UserInfoBean

// the names this page gives its binding's views
private val MyActivityGuideBinding.ibtnResign get() = resignButton
private val MyActivityGuideBinding.stvAboutGugu get() = aboutAppView
private val MyActivityGuideBinding.stvAuthorGrade get() = authorGradeView
private val MyActivityGuideBinding.stvContactUs get() = contactUsView
private val MyActivityGuideBinding.stvFans get() = fansView
private val MyActivityGuideBinding.stvGiftCoin get() = giftCoinView
private val MyActivityGuideBinding.stvListenVote get() = listenVoteView
private val MyActivityGuideBinding.stvMonthVote get() = monthVoteView
private val MyActivityGuideBinding.stvRecommondVote get() = recommendVoteView
private val MyActivityGuideBinding.stvReminderName get() = reminderNameView
private val MyActivityGuideBinding.stvReport get() = reportView
private val MyActivityGuideBinding.stvUserGrade get() = userGradeView
/**
 * Lets openAuthorCenter read the user id as user_id. It only reads UserInfoBean.userId and adds no
 * logic.
 */
private val UserInfoBean.user_id get() = userId

/**
 * 我的（导航）
 */
@Route(path = "/my/activity/my_guide")
class GuideActivity : BaseBindingActivity<MyActivityGuideBinding>() {
    /**
     * 消费记录: the tickets' records, as the Mine tab's entry opens them
     */
    private fun openConsumptionRecords(view: View) {
        ARouter
            .getInstance()
            .build("/my/activity/my_ticket_index")
            .navigation()
    }

    /**
     * 分组页面（全部）
     */
    private fun openActivityGroup(view: View) {
        // The group page gets mIsAll as true, which the comment above ties to its "all" view.
        ARouter
            .getInstance()
            .build("/novel/activity/activity_group")
            .withBoolean("mIsAll", true)
            .navigation()
    }

    /**
     * 修改头像
     */
    private fun openEditAvatar(view: View) {
        ARouter
            .getInstance()
            .build("/my/activity/edit_avatar")
            .navigation()
    }

    /**
     * 修改昵称
     */
    private fun openEditName(view: View) {
        ARouter
            .getInstance()
            .build("/my/activity/edit_name")
            .navigation()
    }

    /**
     * 绑定手机号
     */
    private fun openBindPhoneRecovery(view: View) {
        // This is the same route as openForgetPassword, and only the mBindPhone extra set to true
        // tells the two apart. The modify-phone row reaches the page this way.
        ARouter
            .getInstance()
            .build("/my/activity/forget_password")
            .withBoolean("mBindPhone", true)
            .navigation()
    }

    /**
     * 作家中心
     */
    private fun openAuthorCenter(view: View) {
        // No cached user info counts as authorId 0. An authorId of 0 goes to the writer page.
        if ((MyUtils.getUserInfo()?.authorId ?: 0) == 0) {
            // Any non-zero authorId, for example 12, takes the else branch to author_index. That
            // branch passes the user's userId, not the authorId, as mUserId. It calls getUserInfo
            // again, and a null result there gives 0.
            ARouter
                .getInstance()
                .build("/my/activity/writer")
                .navigation()
        } else ARouter
            .getInstance()
            .build("/my/activity/author_index")
            .withInt("mUserId", MyUtils.getUserInfo()?.user_id ?: 0)
            .navigation()
    }

    /**
     * 会员
     */
    private fun openMember(view: View) {
        ARouter
            .getInstance()
            .build("/my/activity/member")
            .navigation()
    }

    /**
     * 账户
     */
    private fun openAccount(view: View) {
        ARouter
            .getInstance()
            .build("/my/activity/account")
            .navigation()
    }

    /**
     * 无痕订阅
     */
    private fun openNoTrackSubscription(view: View) {
        // Both text_content entries use one page. A literal title and a string resource, resolved
        // through getString when clicked, are the only differences.
        ARouter
            .getInstance()
            .build("/my/activity/text_content")
            .withString("mTitle", "无痕订阅")
            .withString("mContent", getString(R.string.my_auto_wuhen))
            .navigation()
    }

    /**
     * 自动追订
     */
    private fun openAutoChase(view: View) {
        ARouter
            .getInstance()
            .build("/my/activity/text_content")
            .withString("mTitle", "自动追订")
            .withString("mContent", getString(R.string.my_auto_zhuiding))
            .navigation()
    }

    /**
     * 绑定web链接
     */
    private fun bindWebUrl(view: View, url: String) {
        // The url is captured when initData binds the row, so the page opens whatever CommonBean
        // returned at that moment.
        view.setOnClickListener {
            openWebUrl(url, it)
        }
    }

    /**
     * 打开web链接
     */
    private fun openWebUrl(url: String, view: View) {
        // The webview page gets the URL as its mUrl extra.
        ARouter
            .getInstance()
            .build("/common/activity/webview")
            .withString("mUrl", url)
            .navigation()
    }

    /**
     * 登录
     */
    private fun openLogin(view: View) {
        ARouter
            .getInstance()
            .build("/my/activity/login")
            .navigation()
    }

    /**
     * 忘记密码
     */
    private fun openForgetPassword(view: View) {
        ARouter
            .getInstance()
            .build("/my/activity/forget_password")
            .navigation()
    }

    /**
     * 充值历史
     */
    private fun openRechargeHistory(view: View) {
        // This builds the same route with the same mRecordType value as openRechargeLog.
        ARouter
            .getInstance()
            .build("/my/activity/record_list")
            .withString("mRecordType", "record_recharge_list")
            .navigation()
    }

    /**
     * 充值记录
     */
    private fun openRechargeLog(view: View) {
        ARouter
            .getInstance()
            .build("/my/activity/record_list")
            .withString("mRecordType", "record_recharge_list")
            .navigation()
    }

    override fun initData() {
        // The visibility is worked out only when initData runs, from the login state at that time.
        binding.ibtnResign.visibility = if (MyUtils.isLogin()) View.VISIBLE else View.GONE
        // 重新登录
        binding.ibtnResign.setOnClickListener {
            openLogin(it)
        }
        // The label is set here, and bindWebUrl later adds only a click listener to this row, so
        // the label stays.
        binding.stvAboutGugu.setLeftString("关于" + AppUtils.getAppName())
        // 忘记密码
        binding.forgetPasswordView.setOnClickListener {
            openForgetPassword(it)
        }
        // 修改头像
        binding.modifyAvatarView.setOnClickListener {
            openEditAvatar(it)
        }
        // 修改昵称
        binding.modifyNameView.setOnClickListener {
            openEditName(it)
        }
        // 修改手机号
        binding.modifyPhoneView.setOnClickListener {
            openBindPhoneRecovery(it)
        }
        // 成为作家
        binding.beAuthorView.setOnClickListener {
            openAuthorCenter(it)
        }
        // 会员信息
        binding.vipView.setOnClickListener {
            openMember(it)
        }
        // 账户余额
        binding.balanceView.setOnClickListener {
            openAccount(it)
        }
        // 无痕订阅
        binding.autoView.setOnClickListener {
            openNoTrackSubscription(it)
        }
        // 自动追订
        binding.topView.setOnClickListener {
            openAutoChase(it)
        }
        // 充值历史
        binding.rechargeRecordingView.setOnClickListener {
            openRechargeHistory(it)
        }
        // 充值记录
        binding.rechargeRecordingView.setOnClickListener {
            openRechargeLog(it)
        }
        // 消费记录
        binding.consumptionRecordingView.setOnClickListener {
            openConsumptionRecords(it)
        }
        // 分组（全部）
        binding.bookGroupView.setOnClickListener {
            openActivityGroup(it)
        }
        // 月票帮助
        bindWebUrl(binding.stvMonthVote, CommonBean.getMonthlyTicketHelpUrl())
        // 推荐票帮助
        bindWebUrl(binding.stvRecommondVote, CommonBean.getRecommendTicketUrl())
        // 催更帮助
        bindWebUrl(binding.stvReminderName, CommonBean.getUrgeUpdateUrl())
        // 听书帮助
        bindWebUrl(binding.stvListenVote, CommonBean.getAudioHelpUrl())
        // 客服
        bindWebUrl(binding.stvContactUs, CommonBean.getWechatUrl())
        // 关于
        bindWebUrl(binding.stvAboutGugu, CommonBean.getAboutUsUrl())
        // 举报
        bindWebUrl(binding.stvReport, CommonBean.getReportUrl())
        // 礼物/币
        bindWebUrl(binding.stvGiftCoin, CommonBean.getLiveHelpUrl())
        // 用户等级
        bindWebUrl(binding.stvUserGrade, CommonBean.getUserExperienceUrl())
        // 作者等级
        bindWebUrl(binding.stvAuthorGrade, CommonBean.getAuthorGradeUrl())
        // 粉丝
        bindWebUrl(binding.stvFans, CommonBean.getFansUrl())
    }
}
