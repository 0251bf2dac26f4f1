/*
 * Runs one screen in two modes, chosen by the routed mBindPhone flag: resetting a password and
 * then logging straight in, or binding a phone number, which registers a social account when
 * mSocialType is set and otherwise updates the current account's mobile. The send-code button
 * requests an SMS for a scene derived from the mode and keeps the returned token. Submit validates
 * the visible fields and fires one of three view-model requests. The observers registered in
 * initData react to each result, and text watchers keep the button's selected state in step with
 * the filled fields.
 */
package com.dalrevex.modulemy.ui.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulemy.databinding.MyActivityForgetPasswordBinding
import com.dalrevex.modulemy.logic.viewmodel.LoginModel
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.utils.StorageUtil
import com.dalrevex.union_basic.ext.isNotNullOrEmpty
import org.greenrobot.eventbus.EventBus

@Route(path = "/my/activity/forget_password")
class ForgetPassWordActivity : BaseBindingActivity<MyActivityForgetPasswordBinding>() {

    @JvmField
    @Autowired
    var mBindPhone: Boolean = false //true-绑定手机号；false-重置密码

    @JvmField
    @Autowired
    var mSocialType: String = ""

    @JvmField
    @Autowired
    var mAccessToken: String = ""

    private val viewModel: LoginModel by viewModels()
    /**
     * Set only by the send-code callback and stays empty until a code has been requested; the
     * reset flow later passes it to postLogin.
     */
    private var token: String = ""

    override fun initData() {
        super.initData()
        viewModel.sendSmsCodeResult.observeResult {
            "发送成功".showToast()
        }
        // After a successful reset, logs in with the phone and password read from the fields at
        // result time, not at submit time, together with the token from the last code request.
        viewModel.forgetPasswordResult.observeResult(false) { result ->
            val response = result.getOrNull()
            if (response != null) {
                val binding = binding
                viewModel.postLogin(
                    binding.phoneEt.text.toString(),
                    binding.passwordEt.text.toString(),
                    token
                )
            }
        }
        viewModel.loginResult.observeResult { result ->
            val response = result.getOrNull()
            if (response != null) {
                // The token is stored and the current user set before the refresh event is posted
                // and the main screen is opened.
                StorageUtil.put("user_token_key", response.data.token)
                MyUtils.userService().setCurrentUser(response.data)
                "登录成功".showToast()
                EventBus.getDefault().post(UpToDataEvent(path = "/my/fragment/mine"))
                ARouter.getInstance().build("/home/activity/main").navigation()
            }
        }
        viewModel.updateMobileResult.observeResult { result ->
            val response = result.getOrNull()
            if (response != null) {
                "绑定成功".showToast()
                ARouter.getInstance().build("/home/activity/main").navigation()
            }
        }
        viewModel.thirdRegisterResult.observeResult { result ->
            val response = result.getOrNull()
            if (response != null) {
                StorageUtil.put("user_token_key", response.data.token)
                // Only a successful fetch closes this screen; on failure it stays open.
                MyUtils.fetchUserInfo { isSuccess ->
                    if (isSuccess) {
                        finish()
                    }
                }
            }
        }
    }

    override fun initViews() {
        applyTopInset()
        val binding = binding
        // Both password fields share one condition, so in bind mode both are hidden and the
        // visibility checks below skip every password rule.
        binding.passwordEt.visibility = if (!mBindPhone) View.VISIBLE else View.GONE
        binding.passwordAginEt.visibility = if (mBindPhone) View.GONE else View.VISIBLE
        binding.titleBarView.setTitle(if (mBindPhone) "绑定手机号" else "重置密码")
        binding.registerBtn.text = if (mBindPhone) "提交" else "重置密码并登录"

        val statusBarHeight = QMUIStatusBarHelper.getStatusbarHeight(this)
        binding.titleBarView.setMargins(top = statusBarHeight)

        // The callback hands back the phone and a token; the token is kept for the later login.
        binding.vBtn.bindSendCode(binding.phoneEt) { phone, token ->
            this.token = token
            viewModel.postSendSmsCode(
                phone,
                when {
                    // Scene codes are chosen in this order: bind with a non-empty social type
                    // gives 4, plain bind gives 3, reset gives 2. For example, mBindPhone true
                    // with an empty mSocialType sends 3.
                    mBindPhone && mSocialType.isNotNullOrEmpty() -> 4
                    mBindPhone -> 3
                    else -> 2
                },
                token
            )
        }

        binding.registerBtn.setOnClickListener {
            if (validateInput(binding)) {
                // The loading indicator is shown only once validation has passed.
                showLoading()

                if (mBindPhone) {
                    if (mSocialType.isNotNullOrEmpty()) {//注册
                        viewModel.postThirdRegister(
                            accessToken = mAccessToken,
                            socialType = mSocialType,
                            mobile = binding.phoneEt.text.toString(),
                            verify = binding.codeEt.text.toString()
                        )
                    } else {
                        //调绑定接口
                        viewModel.postUpdateMobile(
                            phone = binding.phoneEt.text.toString(),
                            verify = binding.codeEt.text.toString()
                        )
                    }
                } else {//重置密码
                    viewModel.postForgetPassword(
                        binding.phoneEt.text.toString(),
                        binding.passwordEt.text.toString(),
                        binding.codeEt.text.toString()
                    )
                }
            }
        }

        // Each watcher recomputes the whole state from all four fields, so the edit order does not
        // matter.
        binding.phoneEt.afterTextChangeEvents().subscribe { updateSubmitState(binding) }
        binding.passwordAginEt.afterTextChangeEvents().subscribe { updateSubmitState(binding) }
        binding.passwordEt.afterTextChangeEvents().subscribe { updateSubmitState(binding) }
        binding.codeEt.afterTextChangeEvents().subscribe { updateSubmitState(binding) }
    }

    /**
     * Only the button's selected look changes; the click handler runs validateInput on its own, so
     * an unselected button can still be tapped.
     */
    private fun updateSubmitState(binding: MyActivityForgetPasswordBinding) {
        var valid = binding.phoneEt.text.toString().isNotNullOrEmpty()
                && binding.codeEt.text.toString().isNotNullOrEmpty()

        if (binding.passwordEt.visibility == View.VISIBLE) {
            valid = valid && binding.passwordEt.text.toString().isNotNullOrEmpty()
        }

        if (binding.passwordAginEt.visibility == View.VISIBLE) {
            valid = valid && binding.passwordAginEt.text.toString().isNotNullOrEmpty()
        }
        binding.registerBtn.isSelected = valid
    }

    /**
     * Checks run in a fixed order and only the first failure shows a toast. Phone comes first and
     * the code comes last, so if both are empty only the phone message appears. The mismatch check
     * comes before the length check: "abc12" typed twice passes the match check and then fails for
     * being shorter than 6.
     */
    private fun validateInput(binding: MyActivityForgetPasswordBinding): Boolean {
        var ret = true
        if (binding.phoneEt.text.toString().length == 0) {
            ret = false
            "请先输入手机号码".showToast()
        } else if (binding.passwordEt.visibility == View.VISIBLE && binding.passwordEt.text.toString().length == 0) {
            ret = false
            "请先输入密码".showToast()
        } else if (binding.passwordAginEt.visibility == View.VISIBLE && binding.passwordAginEt.text.toString().length == 0) {
            ret = false
            "请确认密码".showToast()
        } else if (binding.passwordEt.visibility == View.VISIBLE && binding.passwordEt.text.toString() != binding.passwordAginEt.text.toString()) {
            ret = false
            "两次密码不一致".showToast()
        } else if (binding.passwordEt.visibility == View.VISIBLE && binding.passwordEt.text.toString().length < 6) {
            ret = false
            "密码为6~16位的数字、字母".showToast()
        } else if (binding.codeEt.text.toString().length == 0) {
            ret = false
            "请输入验证码".showToast()
        }

        return ret
    }
}
