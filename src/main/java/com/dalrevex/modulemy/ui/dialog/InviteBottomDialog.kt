/*
 * Bottom sheet with four invite actions. Each action first loads invitation data through
 * UserRepository.loadNotifications, observed with this popup as lifecycle owner, and does nothing
 * if the result holds no value. One action opens InviteCenterDialog with that data. The other
 * three download the share image with Glide, write the invite URL into the shared ShareBean and
 * hand both to a ShareManager method. Dismissing the sheet also finishes the host Activity when
 * the context is one.
 */
package com.dalrevex.modulemy.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.libfeatures.share.ShareBean
import com.dalrevex.libfeatures.share.ShareManager
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulemy.databinding.MyDialogInviteBottomBinding
import com.dalrevex.modulemy.logic.repository.UserRepository

@SuppressLint("ViewConstructor")
class InviteBottomDialog(context: Context) :
    BottomPopupView(context) {

    /**
     * Created on first use and reused on every later tap, so each show replaces its mInviteData.
     */
    private val mInviteCenterDialog by lazy {
        InviteCenterDialog(context)
    }

    /**
     * One instance is reused by every share action, and each action overwrites shareUrl with the
     * latest invite URL, so the empty value here only holds until the first share.
     */
    private val mShareBean by lazy {
        ShareBean(
            title = AppUtils.getAppName() + "喊你来读书啦！",
            content = "邀请您使用${AppUtils.getAppName()}!一个有趣" +
                    "的阅读社区，新用户还有专属奖励哦~",
            shareUrl = "",
            imageUrl = UrlPrefix.baseUrl + "/activity/icon_invite_share.png",
            0
        )
    }

    lateinit var binding: MyDialogInviteBottomBinding

    // Inflates the binding into the popup container
    override fun addInnerContent() {
        val inflater = LayoutInflater.from(bottomPopupContainer.context)
        binding = MyDialogInviteBottomBinding.inflate(inflater, bottomPopupContainer, true)
    }

    override fun onCreate() {
        super.onCreate()
        binding.run {
            tvPic.setOnClickListener {
                onShowCenterClick(it)
            }

            // The tvWechat button triggers the bitmap share, tvQq the link share and tvWeibo the
            // image share.
            tvWechat.setOnClickListener {
                onBitmapShareClick(it)
            }

            tvQq.setOnClickListener {
                onShareLinkClick(it)
            }

            tvWeibo.setOnClickListener {
                onShareImageClick(it)
            }
        }
    }

    /**
     * Closing the sheet ends the whole host screen; with a context that is not an Activity, only
     * the popup closes.
     */
    override fun dismiss() {
        super.dismiss()
        (context as? Activity)?.finish()
    }

    /**
     * 展示中心弹窗
     */
    private fun onShowCenterClick(view: View) {
        // Each tap subscribes a new observer to the loaded result; a failed result yields null
        // from getOrNull, so nothing is shown.
        UserRepository.instance
            .loadNotifications()
            .observe(this) { result ->
                result.getOrNull()?.let { response ->
                    XPopup.Builder(context)
                        .asCustom(mInviteCenterDialog.apply {
                            mInviteData = response.data
                        })
                        .show()
                }
            }
    }

    /**
     * 分享图片形式
     */
    private fun onBitmapShareClick(view: View) {
        UserRepository.instance
            .loadNotifications()
            .observe(this) { result ->
                result.getOrNull()?.let { response ->
                    loadShareBitmap { shareBean, bitmap ->
                        shareBean.run {
                            // The bitmap goes to ShareManager.shareBitmap without an Activity,
                            // unlike the link and image actions below.
                            shareUrl = response.data.inviteUrl
                        }
                        ShareManager.shareBitmap(
                            shareBean = shareBean,
                            inviteImageBitmap = bitmap
                        )
                    }
                }
            }
    }

    /**
     * 分享链接
     */
    private fun onShareLinkClick(view: View) {
        UserRepository.instance
            .loadNotifications()
            .observe(this) { result ->
                result.getOrNull()?.let { response ->
                    loadShareBitmap { shareBean, bitmap ->
                        // 分享其他
                        val activity = context as? Activity
                        // A context that is not an Activity skips the share, even though the image
                        // has already been downloaded.
                        if (activity != null) {
                            shareBean.run {
                                shareUrl = response.data.inviteUrl
                            }
                            ShareManager.shareLink(
                                activity = activity,
                                shareBean = shareBean,
                            )
                        }
                    }
                }
            }
    }

    private fun onShareImageClick(view: View) {
        UserRepository.instance
            .loadNotifications()
            .observe(this) { result ->
                result.getOrNull()?.let { response ->
                    loadShareBitmap { shareBean, bitmap ->
                        // 分享图片
                        val activity = context as? Activity
                        if (activity != null) {
                            shareBean.run {
                                shareUrl = response.data.inviteUrl
                            }
                            ShareManager.shareImage(
                                activity = activity,
                                shareBean = shareBean,
                                inviteImageBitmap = bitmap
                            )
                        }
                    }
                }
            }
    }

    /**
     * Loads the share image from mShareBean.imageUrl and calls function only when Glide delivers a
     * bitmap; if the load fails, the callback never runs.
     */
    private fun loadShareBitmap(function: (ShareBean, Bitmap) -> Unit) {
        mShareBean?.let { bean ->
            Glide.with(context)
                .asBitmap()
                .load(mShareBean.imageUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The callback gets a mutable ARGB_4444 copy rather than the bitmap Glide
                        // manages, using half the bytes per pixel of ARGB_8888.
                        function.invoke(bean, resource.copy(Bitmap.Config.ARGB_4444, true))
                    }
                })
        }
    }
}
