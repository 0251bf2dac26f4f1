/*
 * Receives WeChat's callback: onCreate and onNewIntent pass the intent to the WeChat API, which
 * calls back onResp, and a successful login response is posted on EventBus before the screen
 * closes.
 */
package com.dalrevex.modulecommon.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dalrevex.modulecommon.base.CommonBean
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import model.LoginEvent
import org.greenrobot.eventbus.EventBus

/**
 * The screen WeChat answers a login request (SendAuth) with: the auth code goes on to the login and
 * account-binding screens as a LoginEvent.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private val api by lazy { WXAPIFactory.createWXAPI(this, CommonBean.secondWxAppId, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An intent WeChat can't handle leaves nothing to wait for, so the screen closes at once.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent on the newest callback.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Cancelled or denied logins post nothing; every response closes the screen.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) EventBus.getDefault().post(LoginEvent(resp.code))
        finish()
    }
}
