/*
 * Asks the logged-in user to confirm a login elsewhere: it shows their avatar and nickname and a
 * prompt naming mPlatform. Confirming sends mUuid to setUserAuthorized, and cancelling just
 * closes. ScanLoginWebActivity opens this screen with both extras after a scan it accepts.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulemy.databinding.MyActivityScanLoginBinding
import com.dalrevex.modulemy.logic.viewmodel.ScanLoginModel
import com.dalrevex.union_basic.ext.showToast

/** Confirms logging the current user in on the web or PC page whose QR code was scanned (mUuid). */
@Route(path = "/my/activity/scan_login")
class ScanLoginActivity : BaseBindingActivity<MyActivityScanLoginBinding>() {

    /**
     * The login session id from the scanned code, passed under the route extra "mUuid".
     */
    @JvmField
    @Autowired
    var mUuid = ""

    @JvmField
    @Autowired
    var mPlatform = ""

    private val viewModel by viewModels<ScanLoginModel>()

    override fun initViews() {
        super.initViews()
        // Only a success toasts and closes; any other result leaves the screen open.
        viewModel.loginResult.observeResult(true) {
            if (it.isSuccess) {
                "登录成功".showToast()
                finish()
            }
        }
    }

    override fun initData() {
        binding.baseToolBar.setTitle("扫码登录")
        // If no user info is cached, the avatar and name keep their layout defaults.
        MyUtils.getUserInfo()?.let {
            binding.avatarCiv.loadImage(this, it.userHead)
            binding.nameTv.text = it.userNickname
        }
        // An empty platform reads "网页"; for example, mPlatform "PC" gives "确认在PC端登录".
        binding.tipsTv.text = "确认在${mPlatform.ifEmpty { "网页" }}端登录"
        binding.loginBtn.setOnClickListener {
            showLoading()
            viewModel.setUserAuthorized(mUuid)
        }
        binding.cancelBtn.setOnClickListener { finish() }
    }
}
