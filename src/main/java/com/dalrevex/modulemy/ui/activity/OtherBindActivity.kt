/*
 * Lets the user bind or unbind WeChat, QQ and Weibo accounts, with rows driven by the view model.
 * On start it requests the bind status and paints each row. A click opens a confirm dialog that
 * shows loading, then either starts that platform's auth flow or asks the view model to unbind.
 * Auth results come back by three routes: Weibo through its own listener, QQ through this
 * activity's IUiListener methods fed from onActivityResult, and WeChat as an EventBus event
 * carrying a code. Each bind or unbind result names its platform in extra, which picks the row to
 * repaint.
 */
package com.dalrevex.modulemy.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels

import app.bean.QQLoginResultBean as QQLoginBean

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.common.UiError as WbUiError
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.dalrevex.libfeatures.share.WeiboManager
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulemy.databinding.MyActivityOtherBindBinding
import com.dalrevex.modulemy.logic.viewmodel.OtherBindModel
import com.dalrevex.union_basic.utils.AppUtils

import model.LoginEvent as WxAuthEvent
import com.dalrevex.union_basic.ext.isNotNullOrEmpty as isYes

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/my/activity/other_bind")
class OtherBindActivity : BaseBindingActivity<MyActivityOtherBindBinding>(),
    IUiListener {

    private val wbApi: IWBAPI by lazy { WBAPIFactory.createWBAPI(AppUtils.getContext()) }
    private val tencent: Tencent by lazy { Tencent.createInstance(CommonBean.qqAppId, AppUtils.getContext()) }
    /**
     * Created on the first WeChat bind click. It registers the app id and adds a receiver that
     * registers it again whenever WeChat sends its refresh broadcast.
     */
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(
            this,
            CommonBean.secondWxAppId,
            true
        ).also {
            // 收到微信刷新广播时重新注册应用
            it.registerApp(CommonBean.secondWxAppId)
            registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    wxApi.registerApp(CommonBean.secondWxAppId)
                }
            }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        }
    }

    private val viewModel by viewModels<OtherBindModel>()

    /**
     * Selection encodes state. When bound, the icon is selected, the text is unselected and reads
     * "解绑" (unbind). When unbound it is the reverse, so the click handlers read tvBind*.isSelected
     * as "not bound yet, start binding".
     */
    private fun setBindState(isBound: Boolean, iconView: View, textView: TextView) {
        iconView.isSelected = isBound
        textView.isSelected = !isBound
        textView.text = if (isBound) "解绑" else "绑定"
    }

    private fun handleWechatClick(binding: MyActivityOtherBindBinding) {
        if (binding.tvBindWechat.isSelected) {
            showConfirm("绑定微信后\n可用微信登录云帆账号", "绑定后，将继续使用原有云帆账号的头像和昵称") {
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                // A false return means the request never reached WeChat, so the loading shown by
                // showConfirm is cleared here. On success the auth code arrives later through
                // onMessageEvent.
                if (!wxApi.sendReq(req)) dismissLoading()
            }
        } else {
            showConfirm("确定要解除微信绑定", "解绑微信账号后将无法继续使用它登录云帆阅读") {
                viewModel.unbindThirdAccount("weixin")
            }
        }
    }

    private fun handleQqClick(binding: MyActivityOtherBindBinding) {
        if (binding.tvBindQq.isSelected) {
            showConfirm("绑定QQ后\n可用QQ登录云帆账号", "绑定后，将继续使用原有云帆账号的头像和昵称") {
                // With a valid session no login starts and loading is just dismissed. Otherwise
                // the outcome reaches this activity's onComplete, onError or onCancel.
                if (!tencent.isSessionValid) tencent.login(this, "all", this) else dismissLoading()
            }
        } else {
            showConfirm("确定要解除QQ绑定", "解绑QQ账号后将无法继续使用它登录云帆阅读") {
                viewModel.unbindThirdAccount("qq")
            }
        }
    }

    private fun handleWeiboClick(binding: MyActivityOtherBindBinding) {
        if (binding.tvBindWb.isSelected) {
            showConfirm("绑定微博后\n可用微博登录云帆账号", "绑定后，将继续使用原有云帆账号的头像和昵称") {
                if (wbApi.isWBAppInstalled) {
                    showLoading()
                    wbApi.authorizeClient(this, object : WbAuthListener {
                        override fun onComplete(oauth2AccessToken: Oauth2AccessToken) {
                            // Weibo binds with an empty second argument and the access token as
                            // the third, where QQ passes its token. A null token becomes an empty
                            // string.
                            viewModel.bindThirdAccount("weibo", "", oauth2AccessToken.accessToken.orEmpty())
                        }

                        override fun onError(uiError: WbUiError) =
                            dismissLoading()

                        override fun onCancel() = dismissLoading()
                    })
                } else {
                    // Without the Weibo app no auth can start, so the user is told and the loading
                    // is cleared.
                    ToastUtils.showShort("请安装新浪微博app")
                    dismissLoading()
                }
            }
        } else {
            showConfirm("确定要解除微博绑定", "解绑微博账号后将无法继续使用它登录云帆阅读") {
                viewModel.unbindThirdAccount("weibo")
            }
        }
    }

    override fun initViews() {
        super.initViews()
        showLoading()
        // The status reply fills all three rows at once; the rows keep their layout state until it
        // arrives.
        viewModel.checkBindStatus()
        binding.apply {
            observeResult(
                viewModel.bindStatusResult,
                loadingTip = ""
            ) { result ->
                result.getOrNull()?.let {
                    setBindState(it.data.isWeixin, ivWechat, tvBindWechat)
                    setBindState(it.data.isQq, ivQq, tvBindQq)
                    setBindState(it.data.isWeibo, ivWb, tvBindWb)
                }
            }

            observeResult(
                viewModel.bindThirdAccountResult
            ) { result ->
                result.getOrNull()?.let {
                    // The view model echoes the platform key in extra. A key other than the three
                    // handled here, or an extra that is not a String, leaves every row unchanged.
                    when (it.extra as? String) {
                        "weixin" -> setBindState(true, ivWechat, tvBindWechat)
                        "qq" -> setBindState(true, ivQq, tvBindQq)
                        "weibo" -> setBindState(true, ivWb, tvBindWb)
                    }
                }
            }

            observeResult(viewModel.unbindResult) { result ->
                result.getOrNull()?.let {
                    when (it.extra as? String) {
                        "weixin" -> setBindState(false, ivWechat, tvBindWechat)
                        "qq" -> setBindState(false, ivQq, tvBindQq)
                        "weibo" -> setBindState(false, ivWb, tvBindWb)
                    }
                }
            }
        }
    }

    private fun showConfirm(
        title: String,
        content: String,
        confirm: () -> Unit
    ) {
        // The confirm lambda calls showLoading before running the action. That is why the auth
        // branches that end without a server call each call dismissLoading themselves.
        XPopup.Builder(this)
            .R(false)
            .asConfirm(
                title,
                content,
                "取消",
                "确定",
                {
                    showLoading()
                    confirm()
                },
                null,
                false,
                com.dalrevex.modulecommon.R.layout.common_dialog_common
            )
            .show()
    }

    override fun initData() {
        WeiboManager.getInstance().register(this)
        // EventBus throws if the same subscriber registers twice, so registration is guarded in
        // case initData runs again.
        if (!EventBus.getDefault().isRegistered((this))) {
            EventBus.getDefault().register(this)
        }
        binding.apply {
            // this inside apply is the binding, which the handlers use to read each row's current
            // selection state.
            tvBindWechat.setOnClickListener { handleWechatClick(this) }
            tvBindQq.setOnClickListener { handleQqClick(this) }
            tvBindWb.setOnClickListener { handleWeiboClick(this) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is handed to both SDKs. Tencent's call routes a QQ login result to this
        // activity's IUiListener callbacks.
        wbApi.authorizeCallback(this, requestCode, resultCode, data)
        Tencent.onActivityResultData(requestCode, resultCode, data, this)
    }

    override fun onCancel() {
        dismissLoading()
    }

    /**
     * The QQ response is turned into text and parsed into the login bean. Binding proceeds only
     * when access_token is non-empty.
     */
    override fun onComplete(response: Any?) {
        // 解析QQ授权结果并绑定QQ账号
        Gson().fromJson(response.toString(), QQLoginBean::class.java).apply {
            if (this.access_token.isYes()) viewModel.bindThirdAccount("qq", "", access_token)
        }
    }

    override fun onError(uiError: UiError?) {
        dismissLoading()
    }

    /**
     * A QQ warning is handled like a failure and clears loading.
     */
    override fun onWarning(code: Int) {
        dismissLoading()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WxAuthEvent) {
        // Only a non-empty code triggers a bind. The loading text is replaced by "登录中..." (logging
        // in) while the code is sent as the WeChat credential.
        if (event.code.isYes()) {
            showLoading("登录中...")
            viewModel.bindThirdAccount("weixin", event.code)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in initData, so events stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }
}
