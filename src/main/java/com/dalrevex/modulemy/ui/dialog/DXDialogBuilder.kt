/*
 * Shows a centered popup that hosts a slider captcha view. When the popup is shown, it initializes
 * the view with CommonBean.apiSecret and starts loading. On a success event, it passes the
 * returned token to mDXSuccesListener and dismisses itself.
 */
package com.dalrevex.modulemy.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import com.dx.mobile.captcha.DXCaptchaEvent
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulemy.databinding.MyDialogDxBinding

@SuppressLint("ViewConstructor")
class DXDialogBuilder(context: Context) :
    CenterPopupView(context) {

    /**
     * Called once per success event with the token read from the event's message map; if it is
     * null, a success only dismisses the popup.
     */
    var mDXSuccesListener: ((token: String) -> Unit)? = null

    lateinit var binding: MyDialogDxBinding

    // Inflates the binding into the popup container
    override fun addInnerContent() {
        val inflater = LayoutInflater.from(centerPopupContainer.context)
        binding = MyDialogDxBinding.inflate(inflater, centerPopupContainer, true)
    }

    override fun onDestroy() {
        // 在destory方法中，释放滑块验证码资源
        binding.captchaView.destroy()
        super.onDestroy()
    }

    override fun onShow() {
        super.onShow()
        binding.captchaView.run {
            this.init(CommonBean.apiSecret)
           startToLoad{webview,event,msg->
               if (event == DXCaptchaEvent.DXCAPTCHA_SUCCESS){
                   // 滑块验证码验证成功，获取验证的Token
                   token = msg["token"].toString()
                   mDXSuccesListener?.invoke(this@DXDialogBuilder.token)
                   this@DXDialogBuilder.dismiss()
                   return@startToLoad
               }
               // Any event that is not a success clears the stored token; the success branch
               // returns before reaching this line.
               token = ""
            }

        }
    }

    private var token = ""

}
