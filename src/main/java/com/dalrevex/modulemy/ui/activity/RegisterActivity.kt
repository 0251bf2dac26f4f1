package com.dalrevex.modulemy.ui.activity

import android.annotation.SuppressLint
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.jakewharton.rxbinding4.widget.a1_2
import com.jakewharton.rxbinding4.widget.i0_2
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulemy.databinding.MyActivityRegisterBinding
import com.dalrevex.modulemy.logic.viewmodel.LoginModel
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.utils.StorageUtil
import ext.hasText
import org.greenrobot.eventbus.EventBus

@SuppressLint("CheckResult")
@Route(path = "/my/activity/register")
class RegisterActivity : BaseBindingActivity<MyActivityRegisterBinding>() {

    private val viewModel by viewModels<LoginModel>()

    override fun initData() {
        super.initData()
        observeWithStateView(viewModel.sendSmsCodeResult) {
            "发送成功".showToast()
        }
        observeWithStateView(viewModel.registerResult) {
            it.getOrNull()?.let { resultResponse ->
                StorageUtil.putString("user_token_key", resultResponse.data.token)
                MyUtils.getUserHelper().saveUserInfo(resultResponse.data)

                "注册成功".showToast()
                /*通知到我的界面更新界面*/
                EventBus.getDefault().post(UpToDataEvent(path = "/my/fragment/mine"))
                // This screen is finished on success, so going back will not return to the
                // filled-in registration form.
                finish()
                ActivityUtils.f(LoginActivity::class.java)
            }

        }
    }

    override fun initViews() {
        applyTopInset(binding.titleBarView)
        binding.vButton.bindSendCode(binding.phoneEt) { phone, token ->
            viewModel.postSendSmsCode(phone, 1, token)
        }
        binding.registerButton.setOnClickListener {
            //注册逻辑
            if (validateInput()) {
                showLoading()
                viewModel.postRegister(
                        binding.phoneEt.text.toString(),
                        binding.passwordEt.text.toString(),
                        binding.codeEt.text.toString())
            }
        }
        //输入变化时刷新注册按钮状态
        a1_2.i(binding.phoneEt).a6 { refreshSubmitState() }
        a1_2.i(binding.passwordAginEt).a6 { refreshSubmitState() }
        a1_2.i(binding.passwordEt).a6 { refreshSubmitState() }
        a1_2.i(binding.codeEt).a6 { refreshSubmitState() }
        i0_2.a(binding.protocolView).a6 { refreshSubmitState() }
    }

    private fun refreshSubmitState() {
        // isSelected only changes how the button looks. Clicks still run validateInput, which
        // toasts the first problem, so a greyed button can still be pressed.
        binding.registerButton.isSelected =
                binding.phoneEt.text.toString().hasText() &&
                        binding.passwordEt.text.toString().hasText() &&
                        binding.passwordAginEt.text.toString().hasText() &&
                        binding.codeEt.text.toString().hasText() &&
                        binding.protocolView.isChecked()
    }

    private fun validateInput(): Boolean {
        // Checks run in a fixed order and stop at the first failure, so only one toast shows. The
        // agreement check comes before any field check.
        if (binding.protocolView.isChecked.not()) {
            "请先同意用户协议".showToast()
            return false
        }
        if (binding.phoneEt.text.toString().isEmpty()) {
            "请先输入手机号码".showToast()
            return false
        }
        if (binding.passwordEt.text.toString().isEmpty()) {
            "请先输入密码".showToast()
            return false
        }
        if (binding.passwordAginEt.text.toString().isEmpty()) {
            "请确认密码".showToast()
            return false
        }
        // The mismatch check comes before the length check, so a short pair that differs reports
        // the mismatch first.
        if (binding.passwordEt.text.toString() != binding.passwordAginEt.text.toString()) {
            "两次密码不一致".showToast()
            return false
        }
        // Only a length below 6 is rejected here. For example, "12345" fails and "123456" passes
        // this step.
        if (binding.passwordEt.text.toString().length < 6) {
            "密码为6~16位的数字、字母".showToast()
            return false
        }
        if (binding.codeEt.text.toString().isEmpty()) {
            "请输入验证码".showToast()
            return false
        }
        return true
    }


}
