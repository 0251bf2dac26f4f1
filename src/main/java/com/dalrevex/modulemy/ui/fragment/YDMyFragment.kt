/*
 * Builds the personal-center screen: a header of user stats, a four-column grid of shortcuts, a
 * list of further entries, an ad banner and icon buttons, each of which opens an ARouter path.
 * onLazyInit starts the first loads of ad data and user info through UserModel and observes their
 * results; pull-to-refresh and onResume reload only the user info. Each user-info result is saved
 * through MyUtils' user service and then drawn by bindUserInfo. initEvent wires clicks and layout
 * once, and two LiveEventBus events mark a pending avatar or nickname change between reloads.
 */
package com.dalrevex.modulemy.ui.fragment

import android.Manifest
import android.os.Build
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.dialog.PermissionDialog
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyFragmentMianYdBinding
import com.dalrevex.modulemy.logic.viewmodel.UserModel
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.utils.StorageUtil
import com.dalrevex.union_basic.utils.DensityUtils
import com.dalrevex.union_basic.utils.StringUtils
import model.UserInfoBean

@Route(path = "/my/fragment/mine_yd")
class YDMyFragment : BaseBindingFragment<MyFragmentMianYdBinding>() {
    private val userModel: UserModel by viewModels()
    /**
     * Order matters: topMenuAdapter's click handler picks the destination by index, so a reordered
     * or inserted item must be matched there.
     */
    private val topMenuItems = mutableListOf(Pair(R.mipmap.user_shape_my_publish, "我发布的"),
        Pair(R.mipmap.user_shape_my_collect, "我的收藏"),
        Pair(R.mipmap.user_shape_my_index, "个人主页"),
        Pair(R.mipmap.user_shape_my_fans, "关注粉丝"),
        Pair(R.mipmap.user_shape_my_record, "消费记录"),
        Pair(R.mipmap.user_shape_my_history, "浏览记录"),
        Pair(R.mipmap.user_shape_my_honor, "勋章头衔"),
        Pair(R.mipmap.user_shape_my_activity, "最新活动"))
    /**
     * Same rule as topMenuItems: bottomMenuAdapter maps clicks by positions 0 to 3.
     */
    private val bottomMenuItems = mutableListOf(Pair(R.mipmap.my_personal_info_icon, "个人信息"),
        Pair(R.mipmap.my_be_author_icon, "成为作家"),
        Pair(R.mipmap.my_help_icon, "帮助指南"),
        Pair(R.mipmap.my_feedback_icon, "意见反馈"))
    private val topMenuAdapter =
        TopMenuAdapter(R.layout.my_item_tv, topMenuItems).apply {
            setOnItemClickListener { adapter, view, position ->
                when (position) {
                    0 -> ARouter.getInstance()
                        .build("/my/activity/my_post_index")
                        .navigation()

                    1 -> ARouter.getInstance()
                        .build("/my/activity/my_collection_index")
                        .navigation()

                    // Passes the signed-in user's id, or 0 when MyUtils has no user info, so the
                    // page always receives an mUserId extra.
                    2 -> ARouter.getInstance().build("/my/activity/user_index")
                        .withInt("mUserId", MyUtils.getUserInfo()?.userId ?: 0)
                        .navigation()

                    3 -> ARouter.getInstance()
                        .build("/my/activity/my_attention_index")
                        .navigation()

                    // Opens the ticket page without mIndex; recommendTicketTv and monthTicketTv
                    // open the same path with mIndex 1 and 0.
                    4 -> ARouter.getInstance()
                        .build("/my/activity/my_ticket_index")
                        .navigation()

                    5 -> ARouter.getInstance()
                        .build("/novel/activity/history_index")
                        .navigation()

                    6 -> ARouter.getInstance().build("/my/activity/honor_medal_index")
                        .withInt("mUserId", MyUtils.getUserInfo()?.userId ?: 0)
                        .navigation()

                    7 -> ARouter.getInstance().build("/my/activity/new_events").navigation()
                }
            }
        }
    private val bottomMenuAdapter =
        BottomMenuAdapter(R.layout.my_bottom_item_tv, bottomMenuItems).apply {
            setOnItemClickListener { adapter, view, position ->
                when (position) {
                    0 -> ARouter.getInstance()
                        .build("/my/activity/edit_user_index")
                        .navigation()

                    1 -> {
                        //成为作家
                        if ((MyUtils.getUserInfo()?.authorId ?: 0) != 0) {
                            ARouter.getInstance()
                                .build("/my/activity/author_index")
                                .withInt("mUserId", MyUtils.getUserInfo()?.userId ?: 0)
                                .navigation()
                        } else {
                            ARouter.getInstance().build("/my/activity/writer").navigation()
                        }
                    }

                    2 -> ARouter.getInstance().build("/my/activity/my_guide").navigation()
                    3 -> ARouter.getInstance()
                        .build("/my/activity/my_suggestion")
                        .navigation()
                }
            }
        }

    override fun onLazyInit() {
        super.onLazyInit()
        showLoading()
        userModel.refreshPersonalCenter()
        userModel.personalCenter.observeResult {
            //设置广告数据
            it.getOrNull()?.let {
                // The banner hides for a null or empty ad list, yet setAdList still receives that
                // list.
                binding.adBanner.isVisible = !it.data.isNullOrEmpty()
                binding.adBanner.setAdList(it.data)
            }
        }
        userModel.refreshUserInfo()
        // The spinner is stopped on error as well as on success, so a failed pull-to-refresh does
        // not leave it spinning.
        userModel.userInfo.observeResult(onError = { binding.swipeRefresh.isRefreshing = false }) {
            binding.swipeRefresh.isRefreshing = false
            it.getOrNull()?.let {
                // Stores the fresh user in the user service before drawing it.
                MyUtils.userService().setCurrentUser(it.data)
                binding.bindUserInfo(it.data)
            }
        }
    }

    override fun initEvent() {
        //设置适配刘海屏
        binding.barCl.setMargins(top = BarUtils.getStatusBarHeight())
        //设置扫描点击
        binding.scanIbtn.setOnClickListener {
            // Without camera permission the click only shows PermissionDialog, whose callback here
            // is empty; the scan page opens only when permission is already granted.
            if (!PermissionX.isGranted(activity!!,
                    Manifest.permission.CAMERA)
            ) {
                XPopup.Builder(activity)
                    .borderRadius(10f)
                    .asCustom(PermissionDialog(activity!!).apply {
                        setTipString("当你使用设备扫描二维码、拍摄视频时，需要访问设备的相机相关权限。不授权该权限不影响app其他功能")
                        setCallBack { }
                    })
                    .show()
            } else {
                ARouter.getInstance().build("/my/activity/scan_login_web").navigation()
            }
        }
        //设置签到点击
        binding.dateIbtn.setOnClickListener {
            ARouter.getInstance().build("/my/activity/sign_index")
                .navigation()
        }
        //Header
        binding.headerRv.layoutManager = GridLayoutManager(context, 4)
        // With the four-column grid set just above, the eight top items fill two rows of four.
        binding.headerRv.adapter = topMenuAdapter
        binding.headerRv.addItemDecoration(SpaceItemDecoration(DensityUtils.dp2px(15)))
        //Bottom
        binding.bottomRv.layoutManager = LinearLayoutManager(context)
        binding.bottomRv.adapter = bottomMenuAdapter
        // Pull-to-refresh reloads user info only; the ad banner keeps the data from its first
        // load.
        binding.swipeRefresh.setOnRefreshListener { userModel.refreshUserInfo() }
        //UserInfo
        binding.nameTv.setOnClickListener {
            // An empty or missing token counts as logged out and opens login; otherwise the name
            // opens profile editing.
            if (StorageUtil.getString("user_token_key").isNullOrEmpty()) {
                ARouter.getInstance().build("/my/activity/login").navigation()
            } else {
                ARouter.getInstance().build("/my/activity/edit_user_index").navigation()
            }
        }
        // Index 2 is the right drawable slot, so arrowTv's layout must give it a right drawable or
        // this call fails on null.
        binding.arrowTv.compoundDrawables[2].setTint(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_white))
        //跳转编辑
        binding.arrowTv.setOnClickListener {
            // arrowTv and avatarIfv reuse nameTv's click, so all three follow the same login
            // check.
            binding.nameTv.callOnClick()
        }
        binding.avatarIfv.setOnClickListener {
            binding.nameTv.callOnClick()
        }
        //钱包
        binding.bookGoldTv.setOnClickListener {
            ARouter.getInstance().build("/my/activity/account").navigation()
        }
        binding.titleTv.setOnClickListener {
            // titleTv forwards to the wallet click on bookGoldTv.
            binding.bookGoldTv.callOnClick()
        }
        // Index 0 is the left drawable slot; the layout must set one there.
        binding.toRechargeTv.compoundDrawables[0].setTint(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_white))
        //充值
        binding.toRechargeTv.setOnClickListener {
            ARouter.getInstance().build("/my/activity/recharge").navigation()
        }
        //推荐票、月票
        binding.recommendTicketTv.setOnClickListener {
            ARouter.getInstance()
                .build("/my/activity/my_ticket_index")
                .withInt("mIndex", 1)
                .navigation()
        }
        binding.monthTicketTv.setOnClickListener {
            ARouter.getInstance()
                .build("/my/activity/my_ticket_index")
                .withInt("mIndex", 0)
                .navigation()
        }
        //头像状态事件
        LiveEventBus.get("avatarChange", Boolean::class.javaObjectType).observe(this) {
            // The event's Boolean value is ignored, so any post shows the applying overlay;
            // View.foreground needs API 23, hence the check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                binding.avatarIfv.foreground = UnionColorUtils.getDrawable(R.mipmap.avatar_applying_icon)
            }
        }
        //昵称状态事件
        LiveEventBus.get("nickNameChange", Boolean::class.javaObjectType).observe(this) {
            // Any post shows the label; the next bindUserInfo resets it from nicknameIsApplying.
            binding.nameApplyingTv.isVisible = true
        }
        //消息
        binding.messageIbtn.setColorFilter(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_white))
        binding.messageIbtn.setOnClickListener {
            ARouter.getInstance().build("/my/activity/message_index")
                .navigation()
        }
        //设置点击
        binding.settingIbtn.setOnClickListener {
            ARouter.getInstance().build("/my/activity/my_setting")
                .navigation()
        }
        //设置广告高度
        binding.adBanner.apply {
            val params = layoutParams
            // Height is a third of the current width, e.g. a width of 900 px gives 300 px.
            params.height = layoutParams.width / 3
            layoutParams = params
        }
    }

    override fun onResume() {
        // Skips the refresh until isDataLoaded is true and the user is logged in, leaving the
        // first load to onLazyInit.
        if (isDataLoaded && MyUtils.isLogin()) {
            userModel.refreshUserInfo()
        }
        super.onResume()
        //设置消息
        MyUtils.unreadCount().removeObservers(this)
        MyUtils.unreadCount().observe(this) {
            // The badge hides at zero or below, but the count text is set either way.
            binding.messageCountTv.isVisible = it > 0
            binding.messageCountTv.text = "$it"
        }
    }

    /**
     * Extension on the binding so view fields are reached directly; called with each successful
     * user-info result.
     */
    private fun MyFragmentMianYdBinding.bindUserInfo(data: UserInfoBean) {
        //头像
        avatarIfv.loadImage(requireContext(), data.userHead)
        nameTv.text = data.userNickname
        userLevelTitleTv.isVisible = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Clearing to null when not applying removes an overlay left by an earlier
            // avatarChange event.
            avatarIfv.foreground =
                if (data.avatarIsApplying) UnionColorUtils.getDrawable(R.mipmap.avatar_applying_icon) else null
        }
        nameApplyingTv.isVisible = data.nicknameIsApplying
        // Both level views open the same experience page; the listeners are set again on each
        // bind, replacing the previous ones.
        userLevelTitleTv.setOnClickListener {
            ARouter.getInstance().build("/my/activity/exp").navigation()
        }
        userLevelTv.setOnClickListener {
            ARouter.getInstance().build("/my/activity/exp").navigation()
        }
        userLevelTv.isVisible = true
        userLevelTitleTv.text = data.userlevel
        //等级
        userLevelTv.text = "LV.${data.level}"
        // The number comes first, then a newline and the label; the range covers the number's
        // text, e.g. ticketMonth 12 gives IntRange(0, 2), sized to 22 dp in pixels.
        monthTicketTv.text = StringUtils.sizeSpan("${data.ticketMonth}\n月票", IntRange(0,
            "${data.ticketMonth}".length),
            DensityUtils.dp2px(22))
        recommendTicketTv.text =
            StringUtils.sizeSpan("${data.ticketRec}\n推荐票", IntRange(0, "${data.ticketRec}".length),
                DensityUtils.dp2px(22))
        // userGold2 is used without a string template, so its own length gives the range.
        bookGoldTv.text = StringUtils.sizeSpan("${data.userGold2}\n书币", IntRange(0, data.userGold2.length),
            DensityUtils.dp2px(22))
    }

}
