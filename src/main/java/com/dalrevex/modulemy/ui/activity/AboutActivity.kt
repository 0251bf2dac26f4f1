/*
 * Builds the about page. It shows the installed version and a brand-dependent website, and it
 * checks the server for a newer version when the views are set up. Tapping the update row opens an
 * update dialog only when the server version code is higher. Account deletion is a two-step
 * confirm flow that shows a loading popup and calls the repository. On success it clears the
 * stored token and cached user, then routes to the main screen. Both LiveData requests go through
 * the local handleResult wrapper.
 */
package com.dalrevex.modulemy.ui.activity

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.bean.VersionBean as VersionInfo
import com.dalrevex.modulecommon.logic.CommonUtilsRepository
import com.dalrevex.modulecommon.ui.dialog.UpdateDialog
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.databinding.MyActivityAboutBinding
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.utils.StorageUtil
import ext.setTextSpan

// the names this page gives the version check and its fields
private fun CommonUtilsRepository.getVersionInfo() = checkVersion()
/**
 * Maps the server forceUpdate field; showUpdateDialog treats the value 1 as a forced update.
 */
private val VersionInfo.updateType get() = forceUpdate
private val VersionInfo.content get() = updateContent

/**
 *@description: 关于页面
 *
 */
@Route(path = "/my/activity/my_about")
class AboutActivity : BaseBindingActivity<MyActivityAboutBinding>() {
    /**
     * 更新的版本信息
     */
    private var updateInfo: VersionInfo? = null

    /**
     * 加载弹窗
     */
    private val loadingPopup: LoadingPopupView by lazy {
        // Built on first use in performLogout; outside taps cannot dismiss it while the deletion
        // request runs.
        XPopup.Builder(this).dismissOnTouchOutside(false).asLoading("正在注销···")
    }

    /** handleResult on this live data, [onResponse] after each result */
    private fun <T> LiveData<Result<T>>.handleResult(onResponse: (() -> Unit)? = null, onSuccess: (Result<T>) -> Unit) =
        handleResult(this, false, onResponse, onSuccess)

    override fun initViews() {
        super.initViews()
        // The badge appears only when the server versionCode is greater than AppUtils.asLoading().
        // updateInfo is kept so the update row can reuse it.
        CommonUtilsRepository.getVersionInfo().handleResult {
            // A failed check leaves updateInfo null, so the update row then only shows the
            // already-latest toast.
            it.getOrNull()?.let { response ->
                updateInfo = response.data
                if (response.data.versionCode > AppUtils.getAppVersionCode()) {
                    binding.tvNew.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun initData() {
        binding.run {
            tvVersion.text = "版本号:${AppUtils.getAppVersionName()}"
            onlineStv.setRightString(if (CommonBean.appKey == "zs_app") "www.alpha-reader.example" else "www.beta-reader.example")

            rlUpdate.setOnClickListener {
                // The comparison is repeated because the row can be tapped before the check
                // returns or after it fails. For example, server code 12 against installed 11
                // opens the dialog, while 11 against 11 shows the toast.
                if (updateInfo != null && (updateInfo?.versionCode
                        ?: 0) > AppUtils.getAppVersionCode()
                ) {
                    showUpdateDialog(updateInfo!!)
                } else "当前已经是最新版本".showToast()
            }
            tvOff.setOnClickListener {
                showLogoutConfirm()
            }
            val color = UnionColorUtils.getColor(R.color.common_colorPrimary)
            // LinkMovementMethod is needed for the click spans below to receive taps.
            tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
            // The text is 15 characters long, with the first label at indices 0–3 and the second
            // at 11–14, which the two span ranges cover. The first label opens userServiceUrl and
            // the second opens userAgreementUrlValue in the web view.
            tvPrivacy.text =
                "用户协议   |   隐私条款".setTextSpan(0..4, color, spanClick = {
                    ARouter.getInstance().build("/common/activity/webview")
                        .withString("mUrl", CommonBean.userServiceUrl)
                        .navigation()
                }).setTextSpan(11..15, color, spanClick = {
                    ARouter.getInstance().build("/common/activity/webview")
                        .withString("mUrl", CommonBean.userAgreementUrlValue)
                        .navigation()
                })
            tvTip.text =
                "Copyright© 2022-2023 ${if (CommonBean.appKey == "zs_app") "Alpha Reader" else "Beta Reader"} All Rights Reserved."
        }
    }

    /**
     * 第一次注销弹窗
     */
    private fun showLogoutConfirm() {
        // Only this dialog's confirm button leads on to the final dialog.
        XPopup.Builder(this)
            .asConfirm("重要提示",
                "继续操作，您的账号将会被永久注销，此账号附属的书币，经验值，阅读记录等信息将被永久清除。",
                "取消",
                "确认",
                {
                    // 最终确认弹窗
                    showFinalLogoutConfirm()
                },
                null,
                false,
                R.layout.common_dialog_common).show()
    }

    /**
     * 最终确认注销账号弹窗
     */
    private fun showFinalLogoutConfirm() {
        XPopup.Builder(this)
            .asConfirm("最后提示",
                "该账号将被永久注销且不可恢复！该账号相应的手机号、用户名将永久注销并停止使用且不可重新用于注册。",
                "取消",
                "确认注销",
                {
                    // 执行注销操作
                    performLogout()
                },
                null,
                false,
                R.layout.common_dialog_common).show()
    }

    /**
     * 执行注销操作
     */
    private fun performLogout() {
        loadingPopup.show()
        // onResponse dismisses the popup after every result, so a failed request just hides it
        // with no message.
        UserRepository.loadHistory().handleResult(onResponse = {
            loadingPopup.dismiss()
        }) {
            if (null != it.getOrNull()) {
                loadingPopup.setTitle("注销成功")
                // After a 500 ms pause showing the success title, the token is cleared so
                // isLoggedIn turns false. The cached user is then dropped and the main screen is
                // opened.
                binding.tvOff.postDelayed({
                    loadingPopup.dismiss()
                    StorageUtil.putString("user_token_key", "")
                    MyUtils.service.setCurrentUser(null)
                    ARouter.getInstance().build("/home/activity/main").navigation()
                }, 500)
            }
        }
    }

    /**
     * 显示更新新版本对话框
     */
    private fun showUpdateDialog(versionInfo: VersionInfo) {
        // A forced update blocks dismissal by outside tap and by the back button; any other
        // updateType allows both.
        val force = versionInfo.updateType == 1
        val dialog =
            XPopup.Builder(this).dismissOnTouchOutside(!force).dismissOnBackPressed(
            !force
        ).asCustom(UpdateDialog(
            this
        ).also {
            it.mTitle = versionInfo.versionName
            it.mContent = versionInfo.content
            it.mIsForcibly = force
            // The download address is the host and path joined with no separator added.
            it.mUrl = "${versionInfo.downloadHost}${versionInfo.downloadPath}"
            it.mVersionName = versionInfo.versionName
        })
        dialog.show()
    }
}
