/*
 * Turns a button into a send-code control with a 60-second cooldown. The click handler installed
 * by bindSendCode checks the phone field and shows the verification dialog. When the dialog
 * reports success, it passes the phone and token to the caller and starts a one-second timer.
 * isSelected acts as the ready flag: it is cleared while counting and set again when the count
 * reaches zero. Ticks run on the timer thread and post view updates through the hosting Activity,
 * so the context must be an Activity.
 */
package com.dalrevex.modulemy.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import com.blankj.utilcode.util.RegexUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.ui.dialog.DXDialogBuilder
import com.dalrevex.union_basic.ext.showToast
import java.util.Timer
import java.util.TimerTask

class VButton @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attr, defStyleAttr) {

    private var countdown = 60
    private var timerLazy = lazy { Timer() }
    /**
     * One dialog instance is reused on every click, and its success listener is reassigned each
     * time so it captures the current phone field and callback.
     */
    private val mDXDialogLazy = lazy { DXDialogBuilder(context) }
    var mTimerTask: TimerTask? = null

    init {
        initView(context, attr, defStyleAttr)
    }

    private fun initView(context: Context, attr: AttributeSet?, defStyleAttr: Int) {
        isSelected = true
        gravity = Gravity.CENTER
        background = UnionColorUtils.getDrawable(R.drawable.my_selector_radius5_bg)
        text = "获取验证码"
        setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_white))
        textSize = 14F
    }

    private fun readTask() = object : TimerTask() {
        override fun run() {
            // The task is scheduled with no initial delay, so the first tick fires at once and the
            // label shows 59s immediately. It reaches 0s fifty-nine seconds later and is then
            // restored.
            countdown--
            (context as Activity).runOnUiThread {
                text = "${countdown}s"
            }
            if (countdown <= 0) {
                cancel()
                (context as Activity).runOnUiThread {
                    isClickable = true
                    isSelected = true
                    text = "获取验证码"
                }
            }
        }
    }

    fun bindSendCode(phoneEt: EditText, block: (phone: String, smsToken: String) -> Unit) {
        setOnClickListener {
            if (isSelected) {
                if (RegexUtils.isMobileSimple(phoneEt.text.toString())) {
                    XPopup.Builder(context)
                        .asCustom(mDXDialogLazy.value.apply {
                            mDXSuccesListener = { smsToken ->
                                this@VButton.isClickable = false
                                this@VButton.isSelected = false
                                block(phoneEt.text.toString(), smsToken)
                                countdown = 60
                                mTimerTask = readTask()
                                timerLazy.value.schedule(mTimerTask, 0, 1000)
                            }
                        })
                        .show()
                } else {
                    "请输入正确手机号".showToast()
                }
            } else {
                "请输入正确手机号".showToast()
            }
        }
    }

    /**
     * Stops the ticks so no task touches the view after it leaves the window. A cancelled Timer
     * accepts no new tasks, so a fresh one is created lazily for the next run.
     */
    override fun onDetachedFromWindow() {
        mTimerTask?.cancel()
        timerLazy.value.cancel()
        timerLazy = lazy { Timer() }
        super.onDetachedFromWindow()
    }

}
