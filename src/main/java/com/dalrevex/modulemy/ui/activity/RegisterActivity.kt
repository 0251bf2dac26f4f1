/*
 * Registration screen: the send-code button sends an SMS code for the phone field, and the
 * register button checks the form before posting the registration through LoginModel. A successful
 * registration stores the token, sets the current user, posts an UpToDataEvent for the mine
 * fragment path and closes this screen and LoginActivity. The register button's selected state is
 * recomputed whenever any field or the agreement checkbox changes.
 */
package com.dalrevex.modulemy.ui.activity

import android.annotation.SuppressLint
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulemy.databinding.MyActivityRegisterBinding
import com.dalrevex.modulemy.logic.viewmodel.LoginModel
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.utils.StorageUtil
import com.dalrevex.union_basic.ext.isNotNullOrEmpty
import org.greenrobot.eventbus.EventBus

/**
 * The subscribe calls in initViews discard the Disposable they return, which is the result this
 * lint check reports.
 */
@SuppressLint("CheckResult")
@Route(path = "/my/activity/register")
class RegisterActivity : BaseBindingActivity<MyActivityRegisterBinding>() {

    private val viewModel by viewModels<LoginModel>()

    override fun initData() {
        super.initData()
        // A successful send only shows a toast; the countdown and phone reading are handled inside
        // bindSendCode.
        viewModel.sendSmsCodeResult.observeKtStateView {
            "发送成功".showToast()
        }
        viewModel.registerResult.observeKtStateView {
            // getOrNull yields null for a failed result, so nothing is stored and the screen stays
            // open.
            it.getOrNull()?.let { resultResponse ->
                StorageUtil.putString("user_token_key", resultResponse.data.token)
                // The token is written to storage before the user is set, so it is already saved
                // when the current user changes.
                MyUtils.userService().setCurrentUser(resultResponse.data)

                "注册成功".showToast()
                /*通知到我的界面更新界面*/
                EventBus.getDefault().post(UpToDataEvent(path = "/my/fragment/mine"))
                // This screen and LoginActivity are both closed, so the user lands on whatever was
                // open before login.
                finish()
                ActivityUtils.finishActivity(LoginActivity::class.java)
            }

        }
    }

    override fun initViews() {
        applyTopInset(binding.titleBar)
        // The callback receives the phone and token from the button and sends them with type 1.
        binding.vButton.bindSendCode(binding.phoneEditText) { phone, token ->
            viewModel.postSendSmsCode(phone, 1, token)
        }
        binding.registerButton.setOnClickListener {
            //注册逻辑
            if (validateInput()) {
                showLoading()
                viewModel.postRegister(
                        binding.phoneEditText.text.toString(),
                        binding.passwordEditText.text.toString(),
                        binding.codeEditText.text.toString())
            }
        }
        //输入变化时刷新注册按钮状态
        binding.phoneEditText.afterTextChangeEvents().subscribe { refreshSubmitState() }
        binding.passwordAgainEditText.afterTextChangeEvents().subscribe { refreshSubmitState() }
        binding.passwordEditText.afterTextChangeEvents().subscribe { refreshSubmitState() }
        binding.codeEditText.afterTextChangeEvents().subscribe { refreshSubmitState() }
        binding.protocolView.checkedChanges().subscribe { refreshSubmitState() }
    }

    private fun refreshSubmitState() {
        // isSelected only changes the look; the click listener still runs when it is false, and
        // validateInput is the real gate.
        binding.registerButton.isSelected =
                binding.phoneEditText.text.toString().isNotNullOrEmpty() &&
                        binding.passwordEditText.text.toString().isNotNullOrEmpty() &&
                        binding.passwordAgainEditText.text.toString().isNotNullOrEmpty() &&
                        binding.codeEditText.text.toString().isNotNullOrEmpty() &&
                        binding.protocolView.isChecked()
    }

    /**
     * Checks run in a fixed order and the first failure shows its toast and returns false. Only a
     * minimum password length of 6 is enforced: "abc12" typed in both password fields passes the
     * match check and then fails here at length 5.
     */
    private fun validateInput(): Boolean {
        if (binding.protocolView.isChecked.not()) {
            "请先同意用户协议".showToast()
            return false
        }
        if (binding.phoneEditText.text.toString().isEmpty()) {
            "请先输入手机号码".showToast()
            return false
        }
        if (binding.passwordEditText.text.toString().isEmpty()) {
            "请先输入密码".showToast()
            return false
        }
        if (binding.passwordAgainEditText.text.toString().isEmpty()) {
            "请确认密码".showToast()
            return false
        }
        if (binding.passwordEditText.text.toString() != binding.passwordAgainEditText.text.toString()) {
            "两次密码不一致".showToast()
            return false
        }
        if (binding.passwordEditText.text.toString().length < 6) {
            "密码为6~16位的数字、字母".showToast()
            return false
        }
        if (binding.codeEditText.text.toString().isEmpty()) {
            "请输入验证码".showToast()
            return false
        }
        return true
    }


}
