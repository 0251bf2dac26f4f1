/*
 * Runs the splash screen: it first rejects devices judged not to be real, themes the screen by
 * skin and app key, and then either shows a one-time welcome dialog or starts initialisation
 * straight away. A Timer counts down three ticks and then routes to the main activity.
 * HomeViewModel results can replace that path with a full-screen ad or send the user on at once.
 * The timer and timerTask fields are shared by initData, finish and onPause, and finish cancels
 * them so that no late tick routes a second time.
 */
package com.dalrevex.modulehome.ui

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.ADSkipUtils
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulehome.R
import com.dalrevex.modulehome.databinding.HomeActivitySplashBinding
import com.dalrevex.modulehome.logic.HomeViewModel
import com.dalrevex.modulehome.task.InitUtils
import com.dalrevex.modulehome.ui.dialog.WelcomeDialog
import com.dalrevex.union_basic.ext.Otherwise
import androidx.core.view.updatePadding
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.utils.AppUtils
import com.dalrevex.union_basic.utils.StorageUtil
import com.dalrevex.union_basic.utils.DensityUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Timer
import java.util.TimerTask

@Route(path = "/home/activity/splash")
class SplashActivity : BaseBindingActivity<HomeActivitySplashBinding>() {

    /**
     * Built on the first read of viewModel and kept for the activity's lifetime; the store and
     * factory lambdas run only then, after the activity is attached.
     */
    private val viewModelLazy = ViewModelLazy(HomeViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })
    private val viewModel: HomeViewModel
        get() = viewModelLazy.value // 等价于 viewModelLazy.getValue()

    /**
     * Ticks left before navigation. It is changed only on the main thread and is reset to 3 when
     * an ad arrives.
     */
    private var countdown = 3

    /**
     * With a 0 ms delay and a 1000 ms period, the first run fires at once (3→2), then 1 at 1 s and
     * 0 at 2 s, so navigation happens about 2 s after scheduling. run() is called on the Timer's
     * own thread and hands each tick to the main thread.
     */
    private fun createCountdownTask() = object : TimerTask() {
        override fun run() {
            runOnUiThread {
                // Ticks already queued when finish() runs still reach this point; this check stops
                // them from navigating a second time.
                if (!isFinishing) {
                    countdown--
                    if (countdown <= 0) navigateToMain()
                }
            }
        }
    }

    /**
     * Reached from the countdown, the skip button, the ad and a non-self route result; every one
     * of these paths ends in finish(), which stops the timer.
     */
    private fun navigateToMain() {
        ARouter.getInstance()
            .build("/home/activity/main")
            .navigation()
        finish()
    }

    private fun onSkipClicked(view: View) {
        navigateToMain()
    }

    private fun isRealDevice(): Boolean {
        val abiInfo = getSystemProperty("ro.product.cpu.abi")
        val qemu = getSystemProperty("ro.radio.use-ppp")
        val checkqemu = getSystemProperty("init.svc.console")
        // True only when the ABI is not exactly "x86", ro.radio.use-ppp is not "yes", and at least
        // one of the other two properties is empty. For example, abi "arm64-v8a", use-ppp "" and
        // console "running" give true, while abi "x86" gives false whatever the rest.
        return (("x86" != abiInfo)
                && "yes" != qemu
                && (TextUtils.isEmpty(qemu) || TextUtils.isEmpty(checkqemu))
                )
    }

    private fun getSystemProperty(property: String): String {
        var inputStream: java.io.InputStream? = null
        var process: Process? = null
        try {
            // Runs the getprop shell command and joins all output lines with no separator. An
            // IOException yields "", which isRealDevice reads as an unset property.
            process = Runtime.getRuntime().exec("getprop $property")
            inputStream = process.inputStream
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            val stringBuffer = StringBuffer()
            var str: String? = null
            while (bufferedReader.readLine().also { str = it } != null) {
                stringBuffer.append(str)
            }
            return stringBuffer.toString()
        } catch (ignore: IOException) {
        } finally {
            // The stream and the process are released on every path, including the successful
            // return.
            try {
                inputStream?.close()
            } catch (ignore: IOException) {
            }
            process?.destroy()
        }
        return ""
    }

    override fun initViews() {
        super.initViews()
        // Also called after the welcome dialog is accepted; it acts only if the first-launch flag
        // reads false at that moment.
        showStartupFlow()
    }

    override fun initData() {
        // On a device judged not real, only the toast and AppUtils.exitApp() run. No timer is started
        // and no skip listener is set.
        if (!isRealDevice()) {
            "不支持模拟器运行".showToast()
            com.blankj.utilcode.util.AppUtils.exitApp()
        } else {
            BarUtils.setStatusBarVisibility(this, false)
            setTheme(R.style.Home_ZhiShuTheme)
            applyTopInset()
            binding.sloganIv.visibility = if (CommonBean.appKey == "zs_app") View.VISIBLE else View.GONE
            binding.rootContainer.setBackgroundResource(if (SkinUtils.daySkin == "zhishu") R.drawable.home_shape_gradient_primary_bg else com.dalrevex.modulecommon.R.color.common_bg_color)

            val statusColor = if (SkinUtils.daySkin == "zhishu") {
                UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_transparent)
            } else {
                UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_white)
            }

            binding.logoIv.setBackgroundColor(statusColor)
            // Any app key other than the two listed falls back to the xr logo.
            binding.logoIv.setImageResource(when (CommonBean.appKey) {
                "zs_app" -> R.mipmap.logo_white_icon
                "yd_app" -> R.mipmap.logo_white_icon_yd
                else -> R.mipmap.logo_white_icon_xr
            })

            binding.skipTv.updatePadding(top = BarUtils.getStatusBarHeight() + DensityUtils.dp2px(26))
            // The flag defaults to true when absent, so a fresh install shows the welcome dialog.
            // The dialog ignores outside touches and back presses, so only its two buttons move
            // on.
            if(StorageUtil.getBoolean("mmkv_first_key", true)) {
                XPopup.Builder(this)
                    .borderRadius(DensityUtils.dp2pxF(10f))
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(WelcomeDialog(this@SplashActivity, onPositiveClick = {
                        timerTask = createCountdownTask()
                        timer = Timer()
                        timer?.schedule(timerTask, 0L, 1000L)
                        InitUtils.INSTANCE.init()
                        showStartupFlow()
                    }, onNegativeClick = {
                        finish()
                    }))
                    .show()
            } else {
                // 如果不是首次，直接执行启动逻辑
                InitUtils.INSTANCE.init()
                // Returning users start initialisation and the timer at once, and the countdown
                // runs alongside the view model's route and ad requests.
                timerTask = createCountdownTask()
                timer = Timer()
                timer?.schedule(timerTask, 0L, 1000L)
            }

            binding.skipTv.setOnClickListener {
                onSkipClicked(it)
            }
        }

    }

    override fun finish() {
        // Cancelling here stops the timer on every navigation path. Nulling the fields lets a
        // later onPause skip the work.
        timerTask?.cancel()
        timer?.cancel()
        timer = null
        timerTask = null
        super.finish()
    }

    override fun onDestroy() {
        LoggerManager.log("SplashActivity_onDestroy__")
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        LoggerManager.log("SplashActivity_onPause__")
        // Repeats finish()'s cleanup once the activity is finishing. Cancel may be called more
        // than once on both Timer and TimerTask, and null fields are skipped.
        if (isFinishing) {
            timerTask?.cancel()
            timer?.cancel()
            timer = null
            timerTask = null
        }
    }

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    private fun showStartupFlow() {
        if(StorageUtil.getBoolean("mmkv_first_key", true)) {
            // On first launch nothing is tracked or observed.
            Otherwise
        } else {
            viewModel.track("open_screen")
            // A route whose platform is "self" requests the app's own ad; any other platform
            // leaves at once. A failed result (getOrNull is null) is ignored, and the countdown
            // decides.
            observeResult(viewModel.routeResult) {
                it.getOrNull()?.let { response ->
                    if (response.data.platform=="self"){
                        viewModel.openSelfAd()
                    }else navigateToMain()
                }
            }
            observeResult(viewModel.adResult) {
                it.getOrNull()?.let { response ->
                    countdown = 3
                    binding.skipDetailsTv.visibility = View.VISIBLE
                    binding.skipTv.visibility = View.VISIBLE
                    binding.screenIv.visibility = View.VISIBLE
                    // Navigation runs before the ad's own action, so the splash is already
                    // finishing when ADSkipUtils.skip acts.
                    binding.skipDetailsTv.setOnClickListener {
                        navigateToMain()
                        ADSkipUtils.skip(response.data)
                    }
                    binding.screenIv.loadImage(this, response.data.imageUrl, placeholder = AppUtils.getPlaceholder())
                    // Only ads of type 1 show addShellTv, whose click opens novel details for the
                    // ad's id.
                    if (response.data.type == 1) {
                        binding.addShellTv.visibility = View.VISIBLE
                        binding.addShellTv.setOnClickListener {
                            NovelUtils.getNovelService().toNovelDetailsActivity(response.data.id.toInt(), false)
                        }
                    }
                }
            }
        }
    }
}
