/*
 * Builds the personal center screen: an ad banner, a profile header with ticket and gold counters,
 * and two menus that open other screens through ARouter. onLazyInit asks UserModel for the banner
 * and the user info and observes both results. A successful user info result is stored with the
 * user service and drawn by updateUserInfo. onResume refreshes the user info again and rebinds the
 * unread message badge. initEvent wires clicks, list layouts and event bus observers for pending
 * avatar and nickname changes. Menu clicks are matched by list position, so the item lists and the
 * `when` branches must keep the same order.
 */
package com.dalrevex.modulemy.ui.fragment

import android.Manifest
import android.os.Build
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.dialog.PermissionDialog
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyFragmentMianBinding
import com.dalrevex.modulemy.logic.viewmodel.UserModel
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.utils.StorageUtil
import model.UserInfoBean
import com.dalrevex.union_basic.utils.DensityUtils
import com.dalrevex.union_basic.utils.StringUtils

/**
[MyFragment] 我的页面
 */
@Route(path = "/my/fragment/mine")
class MyFragment : BaseBindingFragment<MyFragmentMianBinding>() {
    /**
     * Scoped to this fragment, so the model lives as long as the fragment does.
     */
    private val userModel by viewModels<UserModel>()

    /**
     * Eight entries at positions 0..7, read in this order by the `when` in topAdapter's click
     * listener.
     */
    private val topItems = mutableListOf(
        R.mipmap.my_post_icon to "我发布的", R.mipmap.my_collection_icon to "我的收藏", R.mipmap.my_personal_icon to "个人主页",
        R.mipmap.my_attention_icon to "关注粉丝", R.mipmap.my_record_icon to "消费记录", R.mipmap.my_log_icon to "浏览记录",
        R.mipmap.my_medal_icon to "勋章头衔", R.mipmap.my_new_activity_icon to "最新活动",
    )

    /**
     * Five entries at positions 0..4, matched by index in bottomAdapter's click listener.
     */
    private val bottomItems = mutableListOf(
        R.mipmap.my_personal_info_icon to "个人信息", R.mipmap.my_be_author_icon to "成为作家", R.mipmap.my_shop_icon to "读者商城",
        R.mipmap.my_help_icon to "帮助指南", R.mipmap.my_feedback_icon to "意见反馈",
    )

    /**
     * Positions 2 and 6 pass the cached userId as mUserId, or 0 when no user info is cached.
     */
    private val topAdapter = TopItemAdapter(R.layout.my_item_tv, topItems).apply {
        setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> ARouter.getInstance().build("/my/activity/my_post_index").navigation()
                1 -> ARouter.getInstance().build("/my/activity/my_collection_index").navigation()
                2 -> ARouter.getInstance().build("/my/activity/user_index").withInt("mUserId", MyUtils.getUserInfo()?.userId ?: 0).navigation()
                3 -> ARouter.getInstance().build("/my/activity/my_attention_index").navigation()
                4 -> ARouter.getInstance().build("/my/activity/my_ticket_index").navigation()
                5 -> ARouter.getInstance().build("/novel/activity/history_index").navigation()
                6 -> ARouter.getInstance().build("/my/activity/honor_medal_index").withInt("mUserId", MyUtils.getUserInfo()?.userId ?: 0).navigation()
                7 -> ARouter.getInstance().build("/my/activity/new_events").navigation()
            }
        }
    }

    /**
     * Position 1 chooses its screen from the cached authorId at click time, not from the last
     * rendered data.
     */
    private val bottomAdapter = BottomItemAdapter(R.layout.my_bottom_item_tv, bottomItems).apply {
        setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> ARouter.getInstance().build("/my/activity/edit_user_index").navigation()
                // If there is no cached user info, authorId is treated as 0, so the writer
                // sign-up screen opens.
                1 -> if ((MyUtils.getUserInfo()?.authorId ?: 0) == 0) {
                    ARouter.getInstance().build("/my/activity/writer").navigation()
                } else {
                    // A nonzero authorId means the user is already an author, so the author page
                    // opens for their own userId.
                    ARouter.getInstance().build("/my/activity/author_index").withInt("mUserId", MyUtils.getUserInfo()?.userId ?: 0).navigation()
                }
                2 -> ARouter.getInstance().build("/mall/activity/mall_main").navigation()
                3 -> ARouter.getInstance().build("/my/activity/my_guide").navigation()
                4 -> ARouter.getInstance().build("/my/activity/my_suggestion").navigation()
            }
        }
    }

    /**
     * Both refresh requests are issued before their observers are registered, and the results
     * arrive through personalCenter and userInfo.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        showLoading()

        /*banner*/
        userModel.refreshPersonalCenter()
        userModel.personalCenter.observeResult {
            it.getOrNull()?.let { result ->
                binding.adBanner.isVisible = !result.data.isNullOrEmpty()
                binding.adBanner.setAdList(result.data)
            }
        }


        /*用户信息*/
        userModel.refreshUserInfo()
        // The refresh spinner is cleared in both the onComplete callback and the result handler. A
        // failed result (getOrNull is null) leaves the header unchanged.
        userModel.userInfo.observeResult(onComplete = { binding.swipeRefresh.isRefreshing = false }) {
            binding.swipeRefresh.isRefreshing = false
            it.getOrNull()?.let { result ->
                MyUtils.userService().setCurrentUser(result.data)
                updateUserInfo(binding, result.data)
            }
        }

    }

    override fun onResume() {
        // Refreshes only after the lazy load has run and only while logged in. A logged-out user's
        // header keeps whatever it showed before.
        if (isDataLoaded && MyUtils.isLogin()) {
            userModel.refreshUserInfo()
        }
        super.onResume()
        // Removing this owner's observers first keeps repeated onResume calls from stacking
        // several observers on the same unread count.
        MyUtils.unreadCount().removeObservers(this)
        MyUtils.unreadCount().observe(this) {
            // The badge is shown only for a positive count: 3 displays "3", and 0 hides it.
            binding.messageCountTv.isVisible = it > 0
            binding.messageCountTv.text = it.toString()
        }


    }

    override fun initEvent() {
        binding.apply {
            binding.scanIbtn.setColorFilter(
                UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color)
            )
            binding.scanIbtn.setOnClickListener {
                // activity!! throws if the fragment is detached. Without the camera permission, a
                // PermissionDialog explains the need, and the scan page opens only when its
                // callback reports true.
                if (!PermissionX.isGranted(activity!!, Manifest.permission.CAMERA)) {
                    val dialog = PermissionDialog(activity!!)
                    dialog.setTipString("当你使用设备扫描二维码、拍摄视频时，需要访问设备的相机相关权限。不授权该权限不影响app其他功能")
                    dialog.setCallBack {
                        if (it) ARouter.getInstance().build("/my/activity/scan_login_web").navigation()
                    }
                    XPopup.Builder(activity).borderRadius(10f).asCustom(dialog).show()
                } else {
                    ARouter.getInstance().build("/my/activity/scan_login_web").navigation()
                }
            }

            binding.dateIbtn.setOnClickListener {
                ARouter.getInstance().build("/my/activity/sign_index").navigation()
            }

            // The top bar is pushed down by the status bar height so it is not drawn under the
            // status bar.
            binding.barCl.setMargins(top = BarUtils.getStatusBarHeight())
            // Four columns lay out the eight top items as two rows of four.
            binding.headerRv.layoutManager = GridLayoutManager(context, 4)
            binding.headerRv.adapter = topAdapter
            binding.bottomRv.layoutManager = LinearLayoutManager(context)
            binding.bottomRv.adapter = bottomAdapter


            binding.swipeRefresh.setOnRefreshListener { userModel.refreshUserInfo() }
            binding.nameTv.setOnClickListener {
                // A missing or empty stored token counts as logged out and opens login, otherwise
                // the profile editor opens. arrowTv and avatarIfv delegate here through
                // callOnClick, so they follow the same rule.
                if (StorageUtil.getString("user_token_key").isNullOrEmpty()) {
                    ARouter.getInstance().build("/my/activity/login").navigation()
                } else {
                    ARouter.getInstance().build("/my/activity/edit_user_index").navigation()
                }
            }
            binding.arrowTv.setOnClickListener {
                nameTv.callOnClick()
            }

            binding.avatarIfv.setOnClickListener {
                nameTv.callOnClick()
            }

            binding.bookGoldTv.setOnClickListener { ARouter.getInstance().build("/my/activity/account").navigation() }
            binding.toRechargeTv.setOnClickListener { ARouter.getInstance().build("/my/activity/recharge").navigation() }
            // Both ticket counters open the same screen, with mIndex 1 for recommend tickets and 0
            // for monthly tickets.
            binding.recommendTicketTv.setOnClickListener {
                ARouter.getInstance().build("/my/activity/my_ticket_index").withInt("mIndex", 1).navigation()
            }
            binding.monthTicketTv.setOnClickListener {
                ARouter.getInstance().build("/my/activity/my_ticket_index").withInt("mIndex", 0).navigation()
            }



            // Shows the applying overlay whatever Boolean the event carries. View.foreground needs
            // API 23, so older devices get no overlay.
            val avatarObserver = Observer<Boolean> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    avatarIfv.foreground = UnionColorUtils.getDrawable(R.mipmap.avatar_applying_icon)
                }
            }
            // Bound to the fragment itself as lifecycle owner, so delivery stops when the fragment
            // is destroyed.
            arrayOf(
                "avatarChange",
            ).forEach { tag ->
                LiveEventBus.get(tag, Boolean::class.javaObjectType).observe(this@MyFragment, avatarObserver)
            }

            // Any nickNameChange event shows the applying label. It is hidden again only when
            // updateUserInfo sees nicknameIsApplying as false.
            val nickNameObserver = Observer<Boolean> {
                nameApplyingTv.isVisible = true
            }
            arrayOf(
                "nickNameChange",
            ).forEach { tag ->
                LiveEventBus.get(tag, Boolean::class.javaObjectType).observe(this@MyFragment, nickNameObserver)
            }

            /*消息中心*/
            binding.messageIbtn.setOnClickListener {
                ARouter.getInstance().build("/my/activity/message_index").navigation()
            }

            binding.settingIbtn.setOnClickListener {
                ARouter.getInstance().build("/my/activity/my_setting").navigation()
            }

        }
    }

    /**
     * Draws each icon above its title. The icon resource id is turned into a Drawable through
     * UnionColorUtils.
     */
    class TopItemAdapter(layoutResId: Int, data: MutableList<Pair<Int, String>>) :
        BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: Pair<Int, String>) {
            val tv = helper.getView<TextView>(R.id.title_tv)
            tv.setCompoundDrawablesWithIntrinsicBounds(null, UnionColorUtils.getDrawable(item.first), null, null)
            tv.text = item.second
        }
    }

    /**
     * Passes the icon and a gray right arrow as resource ids, placed left and right of the title.
     */
    class BottomItemAdapter(layoutResId: Int, data: MutableList<Pair<Int, String>>) :
        BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: Pair<Int, String>) {
            val tv = helper.getView<TextView>(R.id.title_tv)
            tv.setCompoundDrawablesWithIntrinsicBounds(item.first, 0, R.mipmap.arrow_gray_right, 0)
            tv.text = item.second
        }
    }


    /**
     * Redraws the whole header from one UserInfoBean. It makes both level views visible and
     * reattaches their click listeners on every call.
     */
    private fun updateUserInfo(binding: MyFragmentMianBinding, userInfo: UserInfoBean) {
        //头像
        binding.avatarIfv.loadImage(requireContext(), userInfo.userHead)

        //昵称
        binding.nameTv.text = userInfo.userNickname

        //级别
        binding.userLevelTitleTv.isVisible = true
        // Clears the foreground when no avatar change is pending, which undoes an overlay set
        // earlier by avatarObserver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.avatarIfv.foreground =
                if (userInfo.avatarIsApplying) UnionColorUtils.getDrawable(R.mipmap.avatar_applying_icon) else null
        }
        // A pending nickname change shows the label, and no pending change hides it.
        binding.nameApplyingTv.isVisible = userInfo.nicknameIsApplying
        binding.userLevelTitleTv.setOnClickListener { ARouter.getInstance().build("/my/activity/exp").navigation() }
        binding.userLevelTv.setOnClickListener { ARouter.getInstance().build("/my/activity/exp").navigation() }
        binding.userLevelTv.isVisible = true
        binding.userLevelTitleTv.text = userInfo.userlevel
        // A level of 5 renders as "LV.5".
        binding.userLevelTv.text = "LV.${userInfo.level}"

        //月票、推荐票、书币
        binding.monthTicketTv.text = StringUtils.sizeSpan(
            "${userInfo.ticketMonth}\n月票", 0..userInfo.ticketMonth.toString().length, DensityUtils.dp2px(22)
        )
        // Each counter passes a range from 0 to the length of the number text, so 12 gives 0..2,
        // together with a 22dp size for StringUtils.sizeSpan.
        binding.recommendTicketTv.text = StringUtils.sizeSpan(
            "${userInfo.ticketRec}\n推荐票", 0..userInfo.ticketRec.toString().length, DensityUtils.dp2px(22)
        )
        // userGold2 is used as text directly, so the range ends at its own length rather than at a
        // converted number's length.
        binding.bookGoldTv.text = StringUtils.sizeSpan(
            "${userInfo.userGold2}\n书币", 0..userInfo.userGold2.length, DensityUtils.dp2px(22)
        )
    }


}
