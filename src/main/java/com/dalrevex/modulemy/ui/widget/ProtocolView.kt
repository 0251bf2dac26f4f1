/*
 * Turns a checkbox into an agreement line with two tappable links, one for the service terms and
 * one for the privacy terms. All setup runs once from the constructor. First the selector drawable
 * is set and its first state is tinted with the theme color. Then the label is built around the
 * app name, and two clickable spans are laid over it. Each span flips the check state and opens
 * the shared web view route with its own URL.
 */
package com.dalrevex.modulemy.ui.widget

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.R
import com.dalrevex.union_basic.ext.setDrawableResource
import skin.support.widget.SkinCompatCheckBox
import com.dalrevex.union_basic.utils.dp
import com.dalrevex.union_basic.utils.setClickableSpan

class ProtocolView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatCheckBox(context, attr, defStyleAttr) {

    init {
        initView(context, attr, defStyleAttr)
    }

    private fun initView(context: Context, attr: AttributeSet?, defStyleAttr: Int) {
        setDrawableResource(R.drawable.my_selector_checkbox, 0)
        // Only the drawable for the selector's first state gets the theme tint, and nothing is
        // tinted when the left compound drawable is not a state list.
        if (compoundDrawables[0] is StateListDrawable) {
            (compoundDrawables[0] as StateListDrawable).getStateDrawable(0)?.setTint(
                UnionColorUtils.getThemeColor()
            )
        }
        gravity = Gravity.CENTER
        compoundDrawablePadding = 5.dp
        setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
        textSize = 12f
        // The span ranges below are character offsets into this text, with 7 the first 《.
        // They follow the length of the inserted name.
        val appName = AppUtils.getAppName()
        text = "我已阅读并接受《${appName}服务协议》及《隐私协议》"
        // With a two-character app name, the bracketed title is 8 characters long, so serviceEnd
        // is 7 + 8 = 15 and the privacy span starts at 16.
        val serviceEnd = 7 + "《${appName}服务协议》".length
        // The link color follows the app key from CommonBean, and any key other than the two
        // listed gets the common primary color.
        val linkColor = when (CommonBean.getAppKey()) {
            "xr_app" -> {
                com.dalrevex.modulecommon.R.color.common_colorPrimary_xr
            }
            "yd_app" -> {
                com.dalrevex.modulecommon.R.color.common_colorPrimary_yd
            }
            else -> {
                com.dalrevex.modulecommon.R.color.common_colorPrimary
            }
        }
        // 服务协议
        setClickableSpan(
            range = 7..serviceEnd,
            getColor = linkColor
        ) {
            isChecked = !isChecked
            ARouter.getInstance().build("/common/activity/webview")
                .withString("mUrl", CommonBean.getUserServiceUrl())
                .navigation()
        }
        // 隐私协议
        setClickableSpan(
            range = (serviceEnd + 1)..text.length,
            getColor = linkColor
        ) {
            isChecked = !isChecked
            ARouter.getInstance().build("/common/activity/webview")
                .withString("mUrl", CommonBean.getUserAgreementUrlValue())
                .navigation()
        }
    }

}
