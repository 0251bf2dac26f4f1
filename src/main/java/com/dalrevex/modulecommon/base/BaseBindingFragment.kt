package com.dalrevex.modulecommon.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ui.widget.StateView
import com.dalrevex.union_basic.network.ApiException

/**
 * Base of the app's fragments: inflates the fragment's binding into the common fragment frame
 * (with a state view for failures), calls initData and initEvent once the view exists and
 * onLazyInit the first time the fragment is shown, and observes request results the way
 * BaseBindingActivity does (loading tip, failure, 401 to login).
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB
    private var lazyInitDone = false

    /** true once the first load (onLazyInit) has run */
    val isDataLoaded: Boolean get() = lazyInitDone
    @JvmName("dataLoaded") fun isDataLoaded() = lazyInitDone
    private var loadingShown = false
    private lateinit var frame: FrameLayout

    private val tipDialog: QMUITipDialog by lazy {
        QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在加载")
            .create()
    }

    private var stateViewActive = false

    protected val stateView: StateView by lazy {
        stateViewActive = true
        frame.findViewById<ViewStub>(R.id.state_view_fragment).inflate() as StateView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // @Autowired fields from the route's extras (the arguments ARouter gave the fragment)
        ARouter.getInstance().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        frame = inflater.inflate(R.layout.common_base_fragment_layout, container, false) as FrameLayout
        binding = ViewBindingUtil.inflateWithGeneric(this, frame)
        frame.addView(binding.root, 0)
        return frame
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lazyInitDone = false
    }

    override fun onResume() {
        super.onResume()
        if (!lazyInitDone) {
            lazyInitDone = true
            onLazyInit()
        }
    }

    /** the binding, once the view exists */
    fun requireBinding(): VB = binding

    open fun initData() {}

    open fun initEvent() {}

    /** runs once per view, the first time the fragment's view is shown */
    open fun onLazyInit() {}

    open fun showLoading(content: String = "") {
        loadingShown = true
        tipDialog.show()
    }

    open fun dismissLoading() {
        if (loadingShown) tipDialog.dismiss()
    }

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
        showLoading: Boolean = false,
        onError: ((Throwable) -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onSuccess: (Result<T>) -> Unit
    ) {
        observe(viewLifecycleOwner) { result ->
            dismissLoading()
            if (result.isSuccess) onSuccess(result) else result.exceptionOrNull()?.let {
                dismissLoading()
                if ((it as? ApiException)?.code == 401) ARouter.getInstance().build("/my/activity/login").navigation()
                onError?.invoke(it)
            }
            onComplete?.invoke()
        }
    }

    /** observeResult showing loading, with [doOnAfter] after each result */
    fun <T> observeResult(liveData: LiveData<Result<T>>, doOnAfter: (() -> Unit)?, onSuccess: (Result<T>) -> Unit) =
        observeResult(liveData, "", onComplete = doOnAfter, onSuccess = onSuccess)

    /** observeResult under the names some lists call it by: [onFinally] after each result */
    fun <T> LiveData<Result<T>>.observe(onFinally: (() -> Unit)? = null, onSuccess: (Result<T>) -> Unit) =
        observeResult(onComplete = onFinally, onSuccess = onSuccess)

    /** observeWithStateView, showing loading as asked */
    fun <T> LiveData<Result<T>>.observeStateResult(showLoading: Boolean = false, onSuccess: (Result<T>) -> Unit) =
        observeWithStateView(showLoading, onSuccess = onSuccess)

    /** like observeResult; a failure shows the state view, whose retry runs [retry] */
    fun <T> LiveData<Result<T>>.observeWithStateView(
        showLoading: Boolean = false,
        retry: (() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        onSuccess: (Result<T>) -> Unit
    ) {
        observeResult(showLoading, onError = {
            onError?.invoke(it)
            stateView.visibility = View.VISIBLE
            stateView.showState(if ((it as? ApiException)?.code == 404) 4 else 3, clickRetry = {
                stateView.visibility = View.GONE
                retry?.invoke()
            })
        }) {
            if (stateViewActive) stateView.visibility = View.GONE
            onSuccess(it)
        }
    }

    /** [liveData].observeResult with [onComplete] after each result; a failure shows [errorMsg] (or the failed state) in the state view */
    fun <T> observeWithStateView(
        liveData: LiveData<Result<T>>,
        showState: Boolean,
        showLoading: Boolean,
        onComplete: (() -> Unit)?,
        errorIcon: Int = 0,
        errorMsg: String? = null,
        onSuccess: (Result<T>) -> Unit
    ) {
        liveData.observeResult(showLoading, onError = {
            if (showState && (it as? ApiException)?.code != 401) {
                stateView.visibility = View.VISIBLE
                stateView.showState(if ((it as? ApiException)?.code == 404) 4 else 3, errorMsg)
            }
        }, onComplete = onComplete) {
            if (stateViewActive) stateView.visibility = View.GONE
            onSuccess(it)
        }
    }

    /** observeWithStateView with a failure's state view showing [tipsText] */
    fun <T> observeStateResult(
        liveData: LiveData<Result<T>>,
        emptyView: View? = null,
        resId: Int = 0,
        tipsText: String? = null,
        onSuccess: Result<T>.() -> Unit
    ) = observeWithStateView(liveData, true, false, null, resId, tipsText) { it.onSuccess() }

    fun <T> observe(liveData: LiveData<Result<T>>, showLoading: Boolean, onComplete: (() -> Unit)?, onSuccess: (Result<T>) -> Unit) =
        liveData.observeResult(showLoading, onComplete = onComplete, onSuccess = onSuccess)
}
