/*
 * Runs the login screen, which offers phone and password login and third-party login through
 * WeChat, QQ and Weibo. Password login first opens a verification dialog, and the dialog's success
 * callback sends the phone, the password and the dialog's value to the view model. Each
 * third-party flow gets a token or code from its SDK, records the platform in socialType and calls
 * postThirdLogin. The result observer then either stores the returned token and fetches user info,
 * or, when no account is bound, asks for permissions and routes to one-key login or the bind-phone
 * screen. QQ and Weibo replies come through onActivityResult, and WeChat replies come as an
 * EventBus LoginEvent, so the EventBus registration in initData must be in place before a WeChat
 * reply arrives.
 */
package com.dalrevex.modulemy.ui.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import app.bean.QQLoginResultBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.libfeatures.share.WeiboManager
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulemy.databinding.MyActivityLoginBinding
import com.dalrevex.modulemy.logic.viewmodel.LoginModel
import com.dalrevex.modulemy.ui.dialog.DXDialogBuilder
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.utils.AppUtils
import com.dalrevex.union_basic.utils.StorageUtil
import model.LoginEvent
import com.dalrevex.union_basic.ext.isNotNullOrEmpty
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ARouter path that other modules use to open this screen.
 */
@Route(path = "/my/activity/login")
class LoginActivity : BaseBindingActivity<MyActivityLoginBinding>(),
    IUiListener {
    private val viewModel by viewModels<LoginModel>()
    /**
     * A single lazy dialog instance is reused for every login tap, and each tap replaces its
     * mDXSuccesListener, so only the latest listener runs.
     */
    private val dialogBuilder by lazy { DXDialogBuilder(this) } //弹窗

    //qq登录
    private val tencentApi by lazy {
        // Created on the first QQ tap with the application context and the QQ app id from
        // CommonBean.
        Tencent.createInstance(CommonBean.qqAppId, AppUtils.getAppContext())
    }

    //微博登录
    private val weiboApi by lazy { WBAPIFactory.createWBAPI(AppUtils.getAppContext()) }

    //微信登录
    private val wxApi by lazy {
        // The lazy block runs on the first WeChat tap: it creates the API, registers the app id,
        // then registers a receiver that registers the id again whenever the refresh broadcast
        // arrives.
        val wxApi = WXAPIFactory.createWXAPI(this, CommonBean.secondWxAppId, true)
        // 将该app注册到微信
        wxApi.registerApp(CommonBean.secondWxAppId)
        // The receiver is registered on this activity, inside the lazy initializer, so it is only
        // set up once the WeChat API is first used.
        registerReceiver(
            object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) { // 将该app注册到微信
                    wxApi.registerApp(CommonBean.secondWxAppId)
                }
            },
            IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        )
        // The block's last expression is the value the lazy property keeps.
        wxApi
    }

    /**
     * Empty until a platform callback sets it to "weibo", "qq" or "weixin" just before
     * postThirdLogin; the unbound-account branch forwards it as mSocialType.
     */
    private var socialType: String = "" //社交平台类型

    override fun initViews() {
        super.initViews()

        //登录返回
        viewModel.loginResult.observeResult { result ->
            result.getOrNull()?.let { response ->
                StorageUtil.putString("user_token_key", response.data.accessToken)
                // Runs after the token is stored; the activity finishes only when the callback
                // reports false.
                MyUtils.fetchUserInfo {
                    if (!it) {
                        finish()
                    }
                }
            }
        }

        //第三方登录返回
        viewModel.thirdLoginResult.observeResult { result ->
            result.getOrNull()?.let { response ->
                if (response.data.accessToken.isNotNullOrEmpty()) {
                    //已经绑定账号的
                    StorageUtil.putString("user_token_key", response.data.accessToken)
                    // Same flow as the password-login branch: the token is saved first, so the
                    // user-info fetch can use it.
                    MyUtils.fetchUserInfo {
                        if (!it) {
                            finish()
                        }
                    }
                } else {
                    //未绑定的，去绑定账号或者注册帐号
                    PermissionX.init(this)
                        .permissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE,
                        )
                        .request { allGranted, _, _ ->
                            if (allGranted) {
                                //去一键登录界面进行登录
                                ARouter.getInstance().build("/my/activity/one_key_login")
                                    .withString("mSocialType", socialType)
                                    .withString("mAccessToken", response.data.socialAccessToken)
                                    .navigation()
                            } else {
                                //去绑定手机号码界面，进行绑定，注册操作
                                ARouter.getInstance().build("/my/activity/forget_password")
                                    .withString("mSocialType", socialType)
                                    .withString("mAccessToken", response.data.socialAccessToken)
                                    .withBoolean("mBindPhone", true)
                                    .navigation()
                            }
                        }
                }
            }
        }
    }

    override fun initData() {
        //注册到微博
        WeiboManager.getInstance().register(this)
        //注册到EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard keeps a second initData call from registering twice, which
            // EventBus rejects with an exception.
            EventBus.getDefault().register(this)
        }
        with(binding) {
            applyTopInset(titleBarView)

            // The title prefix follows appKey: for example "yd_app" gives "云舟账号登录", and any key
            // other than the two listed gives "星河账号登录".
            binding.titleBarView.setTitle(
                (when (CommonBean.appKey) {
                    "zs_app" -> "青禾"
                    "yd_app" -> "云舟"
                    else -> "星河"
                }) + "账号登录"
            )

            //密码小眼睛点击
            passwordEyeButton.setOnClickListener {
                //如果当前处于隐藏的状态，点击后改为显示
                passwordEyeButton.isSelected = !passwordEyeButton.isSelected
                //通过selected改变状态，显示或者隐藏小眼睛密文
                passwordEditText.transformationMethod =
                    if (passwordEyeButton.isSelected) HideReturnsTransformationMethod.getInstance()
                    else PasswordTransformationMethod.getInstance()
            }

            //注册按钮点击
            registerTv.setOnClickListener {
                ARouter.getInstance().build("/my/activity/register").navigation()
            }

            //忘记密码按钮点击
            forgetPasswordTv.setOnClickListener {
                ARouter.getInstance().build("/my/activity/forget_password").navigation()
            }

            //登录按钮点击
            loginButton.setOnClickListener {
                // validateInput shows a toast for the first failed check and returns false, so the
                // dialog only opens for input that passes.
                if (validateInput(binding)) {
                    //弹窗，先进行验证
                    XPopup.Builder(this@LoginActivity)
                        .asCustom(
                            dialogBuilder.apply {
                                // The dialog passes a value to this listener, and it goes to
                                // postLogin as the third argument together with the phone and
                                // password read at that moment.
                                this.mDXSuccesListener = {
                                    this@LoginActivity.showLoading()
                                    this@LoginActivity.viewModel.postLogin(
                                        phoneEditText.text.toString(),
                                        passwordEditText.text.toString(), it
                                    )
                                }
                            }
                        ).show()
                }
            }

            //手机号快速登录按钮点击
            phoneButton.setOnClickListener {
                ARouter.getInstance().build("/my/activity/one_key_login").navigation()
            }

            //微信登录按钮点击
            wechatButton.setOnClickListener {
                // Loading stays up until onMessageEvent receives the WeChat reply, or it is
                // dismissed just below if the request cannot be sent.
                showLoading()
                // Reading wxApi here triggers the lazy creation, registration and receiver setup
                // on the first tap.
                val api = wxApi
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                // Without WeChat (or a refused request) no result comes back.
                if (!api.sendReq(req)) dismissLoading()
            }

            //qq登录按钮点击
            qqButton.setOnClickListener {
                showLoading()
                // Authorization starts only when there is no valid session; with a valid session
                // the spinner is dismissed and no third-party login request is made.
                if (!tencentApi.isSessionValid) {
                    // 若session无效则进行登录授权认证
                    tencentApi.login(this@LoginActivity, "all", this@LoginActivity)
                } else {
                    dismissLoading()
                }
            }

            //微博登录按钮点击
            weiboButton.setOnClickListener {
                // 检测微博客户端是否安装
                if (weiboApi.isWBAppInstalled) {
                    // Loading is shown only after the install check, so the not-installed branch
                    // has no spinner to dismiss.
                    showLoading()
                    //微博客户端登录
                    weiboApi.authorizeClient(this@LoginActivity, object : WbAuthListener {
                        override fun onComplete(oauth2AccessToken: Oauth2AccessToken) {
                            // Set before the request so that the result observer routes with the
                            // right platform; a null access token is sent as an empty string.
                            socialType = "weibo"
                            viewModel.postThirdLogin(
                                socialType, "", oauth2AccessToken.accessToken ?: ""
                            )
                        }

                        // Errors and cancellations end the spinner without contacting the server.
                        override fun onError(uiError: UiError) {
                            dismissLoading()
                        }

                        override fun onCancel() {
                            dismissLoading()
                        }
                    })
                } else {
                    ToastUtils.showShort("请安装新浪微博app")
                }
            }

            //协议区域同意的操作
            protocolView.checkedChanges().subscribe {
                //主动登录按钮的显示
                loginButton.isSelected = phoneEditText.text.toString().isNotNullOrEmpty() &&
                        passwordEditText.text.toString().isNotNullOrEmpty() &&
                        protocolView.isChecked
            }

            //手机号码输入变化
            phoneEditText.afterTextChangeEvents().subscribe {
                //主动登录按钮的显示
                loginButton.isSelected = phoneEditText.text.toString().isNotNullOrEmpty() &&
                        passwordEditText.text.toString().isNotNullOrEmpty() &&
                        protocolView.isChecked
            }

            //密码输入变化
            passwordEditText.afterTextChangeEvents().subscribe {
                //主动登录按钮的显示
                loginButton.isSelected = phoneEditText.text.toString().isNotNullOrEmpty() &&
                        passwordEditText.text.toString().isNotNullOrEmpty() &&
                        protocolView.isChecked
            }
        }
    }

    /**
     * Checks run in a fixed order: agreement, then phone, then password presence, then length. For
     * example, with the agreement checked, a phone entered and the password "abc12", the length is
     * 5, which is below 6, so the format toast shows and the method returns false.
     */
    private fun validateInput(binding: MyActivityLoginBinding): Boolean {
        var bool = true
        if (!binding.protocolView.isChecked) {
            showToast("请先同意用户协议")
            bool = false
        } else if (binding.phoneEditText.text.toString().isEmpty()) {
            showToast("请先输入手机号码")
            bool = false
        } else if (binding.passwordEditText.text.toString().isEmpty()) {
            showToast("请先输入密码")
            bool = false
        } else if (binding.passwordEditText.text.toString().length < 6) {
            showToast("密码为6~16位的数字、字母")
            bool = false
        }
        return bool
    }

    /**
     * Every result goes to both the Weibo and the QQ SDK; the QQ call sends its outcome to this
     * activity's IUiListener methods.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        weiboApi.authorizeCallback(this, requestCode, resultCode, data)
        Tencent.onActivityResultData(requestCode, resultCode, data, this)
    }

    /**
     * Loading is dismissed first; the response's string form is parsed as JSON, and a login
     * request is sent only when access_token is not empty, otherwise the flow just stops.
     */
    override fun onComplete(response: Any) {
        dismissLoading()
        val loginResult = Gson().fromJson(response.toString(), QQLoginResultBean::class.java)
        if (loginResult.access_token.isNotNullOrEmpty()) {
            socialType = "qq"
            viewModel.postThirdLogin(socialType, "", loginResult.access_token)
        }
    }

    /**
     * QQ errors are only logged with their code, message and detail; the user is not shown
     * anything.
     */
    override fun onError(e: com.tencent.tauth.UiError) {
        dismissLoading()
        LoggerManager.log("onError:code:${e.errorCode}, msg:${e.errorMessage}, detail:${e.errorDetail}")
    }

    override fun onCancel() {
        dismissLoading()
    }

    /**
     * Warnings also end the spinner, so a QQ attempt never leaves loading on screen.
     */
    override fun onWarning(p0: Int) {
        dismissLoading()
    }

    //微信返回结果回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: LoginEvent) {
        // The spinner from the WeChat tap is always dismissed; a non-empty code reopens it with
        // "登录中..." and is sent as the second argument, unlike QQ and Weibo, which send a token as
        // the third.
        dismissLoading()
        if (messageEvent.code.isNotNullOrEmpty()) {
            showLoading("登录中...")
            socialType = "weixin"
            viewModel.postThirdLogin(socialType, messageEvent.code)
        }
    }

    /**
     * Pairs with the register call in initData, so that events no longer reach this destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        //取消注册EventBus
        EventBus.getDefault().unregister(this)
    }
}
