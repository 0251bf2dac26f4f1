/*
 * Drives a one-tap phone login. The auth helper is configured, asked to check its environment and
 * asked for a login token. Its token listener then either logs in with that token or, when a
 * social type arrived through routing, binds the phone to that third-party account. View-model
 * results are observed in initViews, where a returned access token is stored and user info is
 * fetched, finishing the activity if that fetch reports false. The helper's auth listener is
 * cleared after each token outcome and again on destroy.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.CommonApplication
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulemy.databinding.MyActivityOneKeyLoginBinding
import com.dalrevex.modulemy.logic.viewmodel.LoginModel
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.utils.StorageUtil
import com.dalrevex.modulemy.utils.OneKeyAuthTask
import com.dalrevex.union_basic.ext.isNotNullOrEmpty
import kotlin.jvm.JvmField

/**
 * 一键登录
 *
 */
@Route(path = "/my/activity/one_key_login")
class OneKeyLoginActivity : BaseBindingActivity<MyActivityOneKeyLoginBinding>() {

    private val loginModel by viewModels<LoginModel>()
    //SDK 核心类
    private val mPhoneNumberAuthHelper: PhoneNumberAuthHelper by lazy {
        // The helper is created with mTokenListener, itself lazy, so both objects come into being
        // on the helper's first use, which is configureAuthSdk.
        PhoneNumberAuthHelper.getInstance(this, mTokenListener)
    }
    private val mTokenListener by lazy {
        object : TokenResultListener {
            override fun onTokenSuccess(s: String?) {
                try {
                    val tokenRet = TokenRet.fromJson(s)
                    // Only this exact code leads to a login request; any other code just hides the
                    // loading dialog and leaves the activity open.
                    if (tokenRet.code == "600000") {
                        val token = tokenRet.token
                        mPhoneNumberAuthHelper.quitLoginPage()
                        showLoading("登录中...")
                        // mSocialType defaults to an empty string, so without a routed value the
                        // plain mobile login is taken.
                        if (mSocialType.isNotNullOrEmpty()) {
                            //第三方绑定手机号
                            loginModel.postThirdRegister(
                                mAccessToken,
                                mSocialType,
                                phoneAccessToken = token
                            )
                        } else {
                            //一键登录
                            loginModel.postMobile(accessToken = token)
                        }

                        // Detaches the listener once the token has been handed to the view model.
                        mPhoneNumberAuthHelper.setAuthListener(null)
                    } else {
                        dismissLoading()
                    }
                } catch (e: java.lang.Exception) {
                    LoggerManager.log("Exception:" + e)
                    e.printStackTrace()
                    // A payload that fails to parse closes the activity instead of continuing.
                    finish()
                }
            }

            override fun onTokenFailed(s: String?) {
                dismissLoading()
                try {
                    val tokenRet = TokenRet.fromJson(s)
                    if (tokenRet != null) {
                        tokenRet.msg?.showToast()
                    }
                    // In the third-party flow a failed token reroutes to the forget_password route
                    // with mBindPhone set, carrying both routed values along.
                    if (mSocialType.isNotNullOrEmpty()) {
                        //第三方绑定手机号
                        ARouter.getInstance()
                            .build("/my/activity/forget_password")
                            .withString("mSocialType", mSocialType)
                            .withString("mAccessToken", mAccessToken)
                            .withBoolean("mBindPhone", true)
                            .navigation()
                    }
                    finish()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // Runs even when parsing threw, unlike the finish() call inside the try block.
                mPhoneNumberAuthHelper.setAuthListener(null)
            }
        }
    }

    /**
     * Filled through ARouter's Autowired injection; left empty, every branch takes the plain
     * mobile-login path.
     */
    @Autowired
    @JvmField
    var mSocialType: String = ""

    @Autowired
    @JvmField
    var mAccessToken: String = ""

    override fun initViews() {
        super.initViews()
        loginModel.mobileResult.observeResult(
            onError = {
                "登录失败，请重试".showToast()
                finish()
            }
        ) {
            // getOrNull gives null for a failed result, so nothing is stored then; inside run,
            // data is the response's own field.
            it.getOrNull()?.run {
                StorageUtil.put("user_token_key", data.accessToken)
                MyUtils.fetchUserInfo {
                    // The activity finishes only when the fetch callback reports false; on true it
                    // is left as it is.
                    if (!it) {
                        this@OneKeyLoginActivity.finish()
                    }
                }
            }

        }

        // Unlike mobileResult, no onError handler is given here.
        loginModel.thirdRegisterResult.observeResult {
            it.getOrNull()?.run {
                StorageUtil.put("user_token_key", data.accessToken)
                MyUtils.fetchUserInfo {
                    if (!it) {
                        this@OneKeyLoginActivity.finish()
                    }
                }
            }
        }
    }


    /**
     * Configuration runs first, so the SDK info is already set when startOneKeyLogin requests a
     * token.
     */
    override fun initData() {

        //配置sdk相关信息
        configureAuthSdk()

        //开启授权页面默认先检查环境参数是否正常
        startOneKeyLogin()

    }


    /**
     *
     * 发起登录Token请求
     * @param timeOut 超时时间
     */
    private fun requestLoginToken(timeOut: Int) {
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut)
        // The loading dialog shown here is dismissed by onTokenFailed or by a non-matching success
        // code.
        showLoading("正在唤起授权页")

    }

    private fun startOneKeyLogin() {
        mPhoneNumberAuthHelper.checkEnvAvailable()
        OneKeyAuthTask(
            this,
            mPhoneNumberAuthHelper,
            mSocialType,
            mAccessToken
        ).start()
        // Passes 5000 as the timeOut argument of requestLoginToken.
        requestLoginToken(5000)
    }


    /**
     *  配置认证 sdk 的信息
     */
    private fun configureAuthSdk() {
        mPhoneNumberAuthHelper.reporter.setLoggerEnable(CommonApplication.nightMode)
        mPhoneNumberAuthHelper.setAuthSDKInfo(CommonBean.getEncodedConfig())
    }

    override fun onDestroy() {
        // The login page is closed and the listener detached before super.onDestroy.
        mPhoneNumberAuthHelper.quitLoginPage()
        mPhoneNumberAuthHelper.setAuthListener(null)
        super.onDestroy()
    }
}
