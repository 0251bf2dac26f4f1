/*
 * A panel that sets how many seconds auto page turning waits per page and whether pages scroll or
 * cover. Each speed change is written to ReadBookConfig and to the hosting ReadActivity. Speed
 * taps and bar drags go through setSpeed, which calls refreshState to redraw the title, bar and
 * mode buttons from ReadBookConfig. The exit buttons stop auto reading in the activity and hide
 * the panel.
 */
package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.modulenovel.databinding.NovelLayoutAutoPageBinding
import com.dalrevex.modulenovel.ui.activity.ReadActivity

/**
 * The auto page turning panel: speed (seconds a page, slow / normal / fast or the bar), scroll or
 * cover mode, and exit. Changes take effect on the running auto reading at once.
 */
class AutoPageView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val binding = NovelLayoutAutoPageBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This is null when the host is not a ReadActivity, and then every activity call below is
     * skipped.
     */
    private val activity get() = context as? ReadActivity

    init {
        // The bar's value is seconds per page, from 0 to 60.
        binding.autoSpeedSb.max = 60
        binding.autoSpeedSb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user count, so setting progress in refreshState does not come
                // back here. A drag to 0 becomes 1 second.
                if (fromUser) setSpeed(progress.coerceAtLeast(1))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding.autoSlowTv.setOnClickListener { setSpeed(20) }
        binding.autoNormalTv.setOnClickListener { setSpeed(10) }
        binding.autoFastTv.setOnClickListener { setSpeed(5) }
        binding.scrollRbtn.setOnClickListener { activity?.binding?.readView?.setScroll(true) }
        binding.coverRbtn.setOnClickListener { activity?.binding?.readView?.setScroll(false) }
        val exit = OnClickListener {
            activity?.stopAutoRead()
            refreshState(true)
        }
        binding.autoExitIv.setOnClickListener(exit)
        binding.exitTv.setOnClickListener(exit)
    }

    private fun setSpeed(seconds: Int) {
        ReadBookConfig.autoReadSpeed = seconds
        activity?.autoReadSpeed = seconds
        refreshState()
    }

    /** Shows the current speed; stop hides the panel (auto reading ended). */
    fun refreshState(stop: Boolean = false) {
        if (stop) {
            visibility = View.GONE
            return
        }
        binding.autoSpeedSb.progress = ReadBookConfig.autoReadSpeed
        binding.autoTitleTv.text = "自动翻页：每页 ${ReadBookConfig.autoReadSpeed} 秒"
        // The mode buttons follow the read view's current animation. With no ReadActivity found,
        // cover ends up checked.
        binding.scrollRbtn.isChecked = activity?.binding?.readView?.isScrollAnim() == true
        binding.coverRbtn.isChecked = !binding.scrollRbtn.isChecked
        setBackgroundColor(ReadBookConfig.backgroundLight)
    }
}
