/*
 * Shows a bottom popup of timer choices, reports the chosen one through the constructor callback
 * as a type and an amount, then closes itself. The amount is in seconds for duration choices and
 * is an episode count for episode choices. showEpisode is read only in onCreate, so it must be set
 * before the popup is created to have any effect.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulenovel.R

/**
 * @description :定时弹窗
 */
class TimingDialog(
    context: Context,
    private val selecterListener: (type: Int, time: Int) -> Unit
) :
    BottomPopupView(context) {
    //是否展示按集定时的选项
    var showEpisode = true

    override fun getImplLayoutId() = R.layout.novel_dialog_timing_layout

    override fun onCreate() {
        super.onCreate()
        // Both episode-based options are shown or hidden together, so with showEpisode false only
        // duration choices remain.
        findViewById<RadioButton>(R.id.timing_episode_rb).visibility =
            if (showEpisode) VISIBLE else GONE
        findViewById<RadioButton>(R.id.timing_episode_10_rb).visibility =
            if (showEpisode) VISIBLE else GONE
        findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            dismiss()
        }
        // Every checked change ends in dismiss, including an id that matches none of the branches
        // below, in which case the listener is not called.
        findViewById<RadioGroup>(R.id.timing_rg).setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.timing_not_rb -> {
                    //关闭定时
                    selecterListener.invoke(TYPE_DURATION, 0)
                }
                R.id.timing_15_rb -> {
                    //15分钟
                    selecterListener.invoke(TYPE_DURATION, 15 * 60)
                }
                R.id.timing_30_rb -> {
                    //30分钟
                    selecterListener.invoke(TYPE_DURATION, 30 * 60)
                }
                R.id.timing_45_rb -> {
                    //45分钟
                    selecterListener.invoke(TYPE_DURATION, 45 * 60)
                }
                R.id.timing_60_rb -> {
                    //60分钟
                    selecterListener.invoke(TYPE_DURATION, 60 * 60)
                }
                R.id.timing_90_rb -> {
                    //90分钟
                    selecterListener.invoke(TYPE_DURATION, 90 * 60)
                }
                R.id.timing_episode_rb -> {
                    //1集
                    selecterListener.invoke(TYPE_EPISODE, 1)
                }
                R.id.timing_episode_10_rb -> {
                    //10集
                    selecterListener.invoke(TYPE_EPISODE, 10)
                }
            }
            dismiss()
        }
    }

    companion object {
        const val TYPE_EPISODE = 1
        /**
         * TYPE_DURATION is private, so outside code reads it through getTypeDuration; both getters
         * return the constants unchanged.
         */
        private const val TYPE_DURATION = 0
        fun getTypeEpisode() = TYPE_EPISODE
        fun getTypeDuration() = TYPE_DURATION
    }

}
