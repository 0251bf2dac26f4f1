/*
 * Builds the base screen: it inflates a subclass's view binding into a shared parent layout, works
 * out the day or night status bar style, and runs the initData, initEvent and initViews hooks in
 * that order. Network results arrive as LiveData of Result and go through one of two private
 * handlers. One dismisses loading, calls the success callback and sends code 401 to the login
 * route; the other also shows a lazily inflated state view on failure. The many public observe
 * helpers are thin wrappers that pick defaults for these two handlers, and a floating box fed from
 * CommonBean.itemList is shown over the content.
 */
package com.dalrevex.modulecommon.base

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.SkinAppCompatDelegateImpl
import androidx.core.view.children
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.dalrevex.union_basic.ext.Present
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.umeng.analytics.MobclickAgent
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.bean.BoxBean
import com.dalrevex.modulecommon.databinding.CommonBoxLayoutBinding
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView
import com.dalrevex.modulecommon.ui.widget.StateView
import com.dalrevex.union_basic.ext.Otherwise
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.network.ApiException
import com.dalrevex.union_basic.utils.AppUtils
import com.dalrevex.union_basic.utils.StorageUtil
import skin.support.widget.SkinCompatSupportable

abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity(), SkinCompatSupportable {


    /**
     * Set in onCreate before any hook runs; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: VB
    private var loadingContent: String = ""
    /**
     * When positive, the state view uses this as its top margin instead of the title bar's bottom
     * edge; it must be set before the state view is first used, since the margin is fixed when the
     * view is inflated.
     */
    var topOffset: Int = 0

    private var statusBarFlag = false

    // StateView 是否已经加载
    private var stateViewActive = false

    /**
     * Set by showLoading and checked by dismissLoading, so dismissing before any loading was shown
     * touches neither dialog.
     */
    private var loadingShown = false
    /**
     * Set by applyTopInset; once true, applyStatusBarStyle still switches the light or dark bar
     * mode but no longer paints the status bar color.
     */
    private var immersiveMode = false
    /**
     * Holds the dialog for a non-empty loading text and is replaced on each such showLoading call.
     */
    private var customTipDialog: QMUITipDialog? = null

    /**
     * Looked up on first use, so it is only valid after
     * setContentView(R.layout.common_base_layout) in onCreate.
     */
    private val parentLayout: FrameLayout by lazy {
        findViewById(R.id.parent_fl)
    }


    /**
     * Default loading dialog for an empty text, built once and reused.
     */
    private val tipDialog: QMUITipDialog by lazy {
        QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在加载")
            .create()
    }

    private fun isAndroidQ(): Boolean {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.Q
    }

    /**
     * Acts only on API 29 exactly, with a non-null bundle and context: it points the bundle, and
     * every nested Bundle under the saved-state registry key, at the class loader of the context's
     * class.
     */
    private fun fixBundleClassLoaders(
        context: Context?,
        bundle: Bundle?
    ) {
        if (bundle == null) {
            return
        }
        val isProblemSdk = isAndroidQ()
        if (context != null && isProblemSdk) {
            bundle.classLoader = context.javaClass.classLoader
            val savedStateReg = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
            if (savedStateReg != null) {
                // A null key set ends the whole method, not just the loop; entries that are not
                // Bundles are skipped.
                for (key in savedStateReg.keySet() ?: return) {
                    val innerBundle = savedStateReg.get(key) as? Bundle ?: continue
                    innerBundle.classLoader = context.javaClass.classLoader
                }
            }
        }
    }

    // ===================== 结果观察：统一“成功/失败/401跳登录”等逻辑 =====================

    fun <T> LiveData<Result<T>>.observeKt(
        showLoading: Boolean = true,
        loadingContent: (() -> Unit)? = null,
        onSuccess: (Result<T>) -> Unit
    ) {
        // Each emitted result goes to handleResult; the loadingContent lambda here is invoked on
        // failure, not used as a loading text.
        observe(this@BaseBindingActivity) { result ->
            handleResult(showLoading, onSuccess, loadingContent, result)
        }
    }

    /**
     * 常用的 Result 结果处理（带 StateView）
     *
     * @param refresh 失败时是否展示 StateView
     * @param showThrowable 收到结果时是否关闭 loading
     * @param config 失败时的回调
     * @param loadingContent StateView 的重试点击回调
     * @param onSuccess 成功后的业务处理
     */
    fun <T> LiveData<Result<T>>.observeKtStateView(
        refresh: Boolean = false,
        showThrowable: Boolean = true,
        config: (() -> Unit)? = null,
        loadingContent: (() -> Unit)? = null,
        onSuccess: (Result<T>) -> Unit
    ) {
        // Each emission goes to handleResultWithStateView with the arguments reordered to its
        // parameter list.
        observe(this@BaseBindingActivity) { result: Result<T> ->
            handleResultWithStateView(
                showThrowable,
                onSuccess,
                config,
                refresh,
                loadingContent,
                result
            )
        }
    }

    /**
     * The state view is hidden first only if already inflated, so a result never inflates the stub
     * just to hide it. On failure, loading is dismissed whatever showThrowable says and config
     * runs. Then an ApiException with code 401 opens the login route, and with refresh any other
     * code shows the state view with loadingContent as its retry. Example: refresh true and code
     * 4004 gives showState(2), 404 gives 4, 500 gives 3. A failure that is not an ApiException
     * only dismisses loading and runs config.
     */
    private fun <T> handleResultWithStateView(
        showThrowable: Boolean,
        onSuccess: (Result<T>) -> Unit,
        config: (() -> Unit)?,
        refresh: Boolean,
        loadingContent: (() -> Unit)?,
        result: Result<T>
    ) {
        // 展示结果前先隐藏 StateView
        if (stateViewActive) stateView.visibility = View.GONE
        if (showThrowable) {
            dismissLoading()
            Present(Unit)
        } else {
            Otherwise
        }

        // 成功/失败处理
        if (result.isSuccess) {
            onSuccess(result)
        } else {
            dismissLoading()
            config?.invoke()
            val throwable = result.exceptionOrNull()
            if (throwable != null) {
                val apiException = throwable as? ApiException
                if (apiException != null) {
                    if (apiException.code == 401) {
                        // 401 跳登录
                        ARouter.getInstance().build("/my/activity/login")
                            .navigation()
                    } else if (refresh) {
                        // 加载页展示
                        stateView.visibility = View.VISIBLE
                        stateView.showState(
                            when (apiException.code) {
                                4004 -> 2

                                404 -> 4

                                else -> 3
                            },
                            clickRetry = loadingContent
                        )
                    }
                }
            }
        }
    }

    /**
     * 处理 Result 结果：成功（并可控制loading显示） / 失败（401跳登录）
     */
    private fun <T> handleResult(
        showLoading: Boolean,
        onSuccess: (Result<T>) -> Unit,
        loadingContent: (() -> Unit)?,
        result: Result<T>
    ) {
        // 收到结果时取消 loading
        if (showLoading) {
            // Only with showLoading is the dialog dismissed on success; a failure dismisses it
            // either way.
            dismissLoading()
            Present(Unit)
        } else {
            Otherwise
        }

        // 成功/失败处理
        if (result.isSuccess) {
            onSuccess(result)
        } else {
            dismissLoading()
            // Here the lambda is a failure callback run before the 401 check; observeResult passes
            // null.
            loadingContent?.invoke()
            val throwable = result.exceptionOrNull()
            if (throwable != null) {
                // 失败统一处理 401 跳登录
                val apiException = throwable as? ApiException
                // Only an ApiException with code 401 is handled here; any other failure is left to
                // the caller's callbacks.
                if (apiException != null && apiException.code == 401) {
                    ARouter.getInstance().build("/my/activity/login")
                        .navigation()
                }
            }
        }
    }

    open fun initData() {}

    /** runs after initData, before initViews: listeners and adapters */
    open fun initEvent() {}

    /** observeResult under the names screens call it by: [doFinally] runs after each result, success or failure */
    fun <T> handleResult(liveData: LiveData<Result<T>>, showLoading: Boolean = true, doFinally: (() -> Unit)? = null, onSuccess: (Result<T>) -> Unit) =
        liveData.observeResult(showLoading, onComplete = doFinally, onSuccess = onSuccess)

    fun <T> handleResultWith(liveData: LiveData<Result<T>>, showLoading: Boolean = true, doFinally: (() -> Unit)? = null, onSuccess: (Result<T>) -> Unit) =
        handleResult(liveData, showLoading, doFinally, onSuccess)

    fun applyTopInsetImmersive(vararg views: View) = applyTopInset(*views)

    fun showLoadingDefaults() = showLoading()

    /**
     * A non-null loadingTip shows loading at once, an empty one in the default dialog and any
     * other text in a custom one, and makes each result dismiss it. Null shows nothing and leaves
     * loading alone on success.
     */
    fun <T> observeResult(
        liveData: LiveData<Result<T>>,
        loadingTip: String? = "",
        onError: ((Throwable) -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onSuccess: (Result<T>) -> Unit
    ) {
        if (loadingTip != null) showLoading(loadingTip)
        liveData.observeResult(loadingTip != null, onError, onComplete, onSuccess)
    }

    fun <T> LiveData<Result<T>>.observeResult(
        showLoading: Boolean = true,
        onError: ((Throwable) -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onSuccess: (Result<T>) -> Unit
    ) {
        // Order on each result: shared handling (loading, success callback, 401 route), then
        // onError with the failure's throwable, then onComplete for successes and failures alike.
        observe(this@BaseBindingActivity) { result ->
            handleResult(showLoading, onSuccess, null, result)
            result.exceptionOrNull()?.let { onError?.invoke(it) }
            onComplete?.invoke()
        }
    }

    /** the screen's binding, as some screens name it */
    val mBinding: VB get() = binding

    val viewBinding: VB get() = binding

    /** observeResult, with the loading tip shown until the result */
    fun <T> requestResult(liveData: LiveData<Result<T>>, onSuccess: (Result<T>) -> Unit) =
        observeResult(liveData, onSuccess = onSuccess)

    /** [liveData].observeResult without the loading tip, [onComplete] after each result */
    fun <T> observe2(liveData: LiveData<Result<T>>, onComplete: (() -> Unit)? = null, onSuccess: (Result<T>) -> Unit) =
        liveData.observeResult(onComplete = onComplete, onSuccess = onSuccess)

    /** observeResult, under the form some screens call it by */
    fun <T> LiveData<Result<T>>.observe(showLoading: Boolean = true, onComplete: (() -> Unit)? = null, onSuccess: (Result<T>) -> Unit) =
        observeResult(showLoading, onComplete = onComplete, onSuccess = onSuccess)

    fun <T> LiveData<Result<T>>.observe(success: (Result<T>) -> Unit) = observeResult(onSuccess = success)
    /** observeResult and observeWithStateView under the names the audio screens call them by */
    fun <T> LiveData<Result<T>>.observeState(showLoading: Boolean = true, success: (Result<T>) -> Unit) = observeResult(showLoading, onSuccess = success)

    fun <T> LiveData<Result<T>>.collectResult(onSuccess: (Result<T>) -> Unit) = observeResult(onSuccess = onSuccess)

    /**
     * retryBlock becomes the state view's retry action, and completionBlock runs after each
     * result.
     */
    fun <T> LiveData<Result<T>>.collectWithLoadState(showLoading: Boolean = true, completionBlock: (() -> Unit)? = null, retryBlock: (() -> Unit)? = null, onSuccess: (Result<T>) -> Unit) =
        observeWithStateView(showLoading, retryBlock, onComplete = completionBlock, onSuccess = onSuccess)

    /** a skin change: the status bar follows the new day or night skin */
    open fun onSkinChanged(isNight: Boolean) {
        applyStatusBarStyle(isNight)
    }

    open fun initViews() {

    }

    /**
     * Setting loadingShown first lets dismissLoading act on this dialog later. A previous custom
     * dialog is dismissed before the new one replaces it, so at most one custom dialog is kept.
     */
    open fun showLoading(content: String = "") {
        loadingShown = true
        if (content.isEmpty()) {
            tipDialog.show()
        } else {
            customTipDialog?.dismiss()
            customTipDialog = QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(content)
                .create()
                .also { it.show() }
        }
    }

    /** every result goes to [block], then [onComplete]; a failure also shows the state view when [checkNetwork] */
    fun <T> LiveData<Result<T>>.observeWithStateViewDefaults(
        checkNetwork: Boolean = true,
        onComplete: (() -> Unit)? = null,
        block: (Result<T>) -> Unit
    ) {
        // handleResultWithStateView gets an empty success callback and no retry, so block sees
        // every result, success or failure, and a state view shown on failure has no retry action.
        observe(this@BaseBindingActivity) { result ->
            handleResultWithStateView(true, {}, null, checkNetwork, null, result)
            block(result)
            onComplete?.invoke()
        }
    }

    /**
     * Dismisses both dialogs, since either the default or a custom one may be showing.
     */
    open fun dismissLoading() {
        if (loadingShown) {
            customTipDialog?.dismiss()
            tipDialog.dismiss()
            Present(Unit)
        } else {
            Otherwise
        }
    }

    fun setLightStatusBar(isLight: Boolean) {
        // isLight true passes false as the dark-theme flag, giving a light-mode status bar.
        applyStatusBarStyle(!isLight)
    }

    /**
     * Undoes the status bar margin that onCreate put on the parent layout, so content draws under
     * the status bar, and adds the same height to each given view so it sits below the bar.
     * Example: with a 72 px status bar, a parent top margin of 72 becomes 0 and a view margin of
     * 10 becomes 82.
     */
    fun applyTopInset(vararg views: View) {
        // Set before any margin change so that later status bar styling skips the color.
        immersiveMode = true
        parentLayout.setMargins(
            top = ((parentLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                ?: 0) - BarUtils.getStatusBarHeight()
        )
        views.forEach {
            it.setMargins(
                top = ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                    ?: 0) + BarUtils.getStatusBarHeight()
            )
        }
    }

    /** The screen draws under a transparent status bar (its title bar pads itself below it). */
    fun transparentStatusBar() = applyTopInset()

    /** like observeResult; a failure shows the state view, whose retry runs [retry] */
    fun <T> LiveData<Result<T>>.observeWithStateView(
        showLoading: Boolean = true,
        retry: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onSuccess: (Result<T>) -> Unit
    ) {
        // Failures other than 401, which handleResult already routes to login, show the state
        // view. Code 404 gives state 4, and everything else, including errors that are not
        // ApiException, gives state 3. Its retry hides the view before running retry.
        observeResult(showLoading, onError = {
            onError?.invoke(it)
            if (it !is ApiException || it.code != 401) {
                stateView.visibility = View.VISIBLE
                stateView.showState(if ((it as? ApiException)?.code == 404) 4 else 3, clickRetry = {
                    stateView.visibility = View.GONE
                    retry?.invoke()
                })
            }
        }, onComplete = onComplete) {
            // Hidden only if already inflated, so a success never inflates the stub.
            if (stateViewActive) stateView.visibility = View.GONE
            onSuccess(it)
        }
    }

    @JvmName("observeWithStateViewOf")
    fun <T> observeWithStateView(
        liveData: LiveData<Result<T>>,
        showLoading: Boolean = true,
        retry: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onSuccess: (Result<T>) -> Unit
    ) = liveData.observeWithStateView(showLoading, retry, onError, onComplete, onSuccess)

    /**
     * Returns the skin-support delegate in place of the default AppCompat one for this activity.
     */
    override fun getDelegate(): AppCompatDelegate {
        return SkinAppCompatDelegateImpl.get(this, this)
    }

    override fun applySkin() {

    }

    /**
     * First access sets stateViewActive and inflates the ViewStub, so code that only wants to hide
     * the view checks that flag first. The top margin is topOffset when positive; otherwise it is
     * the bottom of the first direct child of the binding root that is a CommonTitleBarView; with
     * neither, it is left unchanged.
     */
    private val stateView: StateView by lazy {
        stateViewActive = true
        val inflate = findViewById<ViewStub>(R.id.state_view).inflate()
        return@lazy (inflate as StateView).apply {
            if (topOffset > 0) {
                setMargins(top = topOffset)
                return@apply
            }
            val root = this@BaseBindingActivity.binding.root
            if (root is ViewGroup) {
                val titleBar = root.children
                    .firstOrNull {
                        it is CommonTitleBarView
                    }

                titleBar?.let {
                    setMargins(top = it.bottom)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A restored state is not rebuilt: the app is relaunched instead, and none of the setup
        // below runs.
        if (savedInstanceState == null) {
            LoggerManager.log("class_name:${localClassName}")
            super.onCreate(savedInstanceState)
            // 绑定路由
            ARouter.getInstance().inject(this)
            // The base layout must be set before parentLayout is read. The binding is inflated
            // against parentLayout and inserted at index 0, so later children such as the box draw
            // above it.
            setContentView(R.layout.common_base_layout)
            binding = ViewBindingUtil.inflateWithGeneric(this, parentLayout)
            parentLayout.addView(binding.root, 0)

            // With follow_system_model on, the system night flag replaces the stored skin flag and
            // is written back. Example: stored false with the system in night mode gives
            // isNightMode true and stores true.
            var isNightMode = StorageUtil.getBoolean("skin_model_night", false)
            if (StorageUtil.getBoolean("follow_system_model", false)) {
                val isSystemNight = (AppUtils.getApp().resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                isNightMode = isSystemNight
                Present(StorageUtil.putBoolean("skin_model_night", isSystemNight))
            } else {
                Otherwise
            }

            BarUtils.transparentStatusBar(this)
            // Gives the parent layout a top margin of the status bar height; applyTopInset
            // subtracts it again.
            BarUtils.addMarginTopEqualStatusBarHeight(parentLayout)

            // The hooks run in this order once the binding exists. The status bar style is applied
            // only after them, so it sees immersiveMode if a hook called applyTopInset.
            initData()
            initEvent()
            initViews()
            applyStatusBarStyle(isNightMode)
            // Shows the first queued box item, if any.
            if (CommonBean.itemList.size > 0) {
                showBox(CommonBean.itemList[0])
            }
        } else {
            com.blankj.utilcode.util.AppUtils.relaunchApp(true)
        }

    }

    /**
     * The light or dark bar mode always follows the theme; the bar color is set only when not
     * immersive, using the night or day background color.
     */
    private fun applyStatusBarStyle(isAppInDarkTheme: Boolean) {
        BarUtils.setStatusBarLightMode(this, !isAppInDarkTheme)

        if (immersiveMode) {
            Otherwise
        } else {
            Present(
                BarUtils.setStatusBarColor(
                    this,
                    if (isAppInDarkTheme)
                        ColorUtils.getColor(R.color.common_bg_color_night)
                    else
                        ColorUtils.getColor(R.color.common_bg_color)
                )
            )
        }

    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    /**
     * Skipped on screens whose class name contains BoxActivity, TextContentActivity or
     * SplashActivity.
     */
    fun showBox(boxBean: BoxBean) {
        if (!localClassName.contains("BoxActivity")
            && !localClassName.contains("TextContentActivity")
            && !localClassName.contains("SplashActivity")
        ) {
            val boxBinding = CommonBoxLayoutBinding.bind(parentLayout.findViewById(R.id.box_cl))
            // Brings the box content to the front of the parent layout before the box is made
            // visible.
            parentLayout.bringChildToFront(boxBinding.contentContainer)
            boxBinding.root.visibility = View.VISIBLE
            boxBinding.avatarImage.loadImage(
                this,
                boxBean.avatar
            )
            boxBinding.contentText.text = boxBean.content

            // A click runs through MyUtils.whenLogin. It removes the item from the shared list,
            // opens the box route with its boxId, and refreshes every open BaseBindingActivity so
            // each shows the next item or hides the box. Example: with two queued items, clicking
            // the first leaves one, which every screen then shows.
            boxBinding.root.setOnClickListener {
                MyUtils.whenLogin {
                    CommonBean.itemList.remove(boxBean)
                    ARouter
                        .getInstance()
                        .build("/my/activity/my_box")
                        .withInt("boxId", boxBean.boxId)
                        .navigation()
                    ActivityUtils.getActivityList().forEach {
                        if (it is BaseBindingActivity<*>) it.refreshBox()
                    }
                }

            }
        }
    }

    /**
     * Uses the same screen exclusions as showBox; an empty list hides the box.
     */
    fun refreshBox() {
        if (!localClassName.contains("BoxActivity")
            && !localClassName.contains("TextContentActivity")
            && !localClassName.contains("SplashActivity")
        ) {
            val boxBinding = CommonBoxLayoutBinding.bind(parentLayout.findViewById(R.id.box_cl))
            if (CommonBean.itemList.size > 0) {
                showBox(CommonBean.itemList[0])
            } else {
                boxBinding.root.visibility = View.GONE
            }
        }

    }
}
