/*
 * Wraps an inflated RecyclerView in a SwipeRefreshLayout so a list can be pulled to refresh and
 * filled page by page through a BasePagingAdapter. updateData hands each page to the adapter and
 * flags it as a refresh when a refresh is running or was asked for. It then clears mReload and
 * hides the spinner. dispatchTouchEvent decides during each gesture whether the parent may
 * intercept, from the drag direction and any request made by a child. The background follows skin
 * changes through a SkinCompatBackgroundHelper.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalrevex.modulecommon.R
import kotlin.math.abs
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

/**
 * @description RecyclerView，支持滑动、刷新
 *
 */
class SmartRecyclerView<T : Any> : SwipeRefreshLayout, SkinCompatSupportable {
    private val backgroundTintHelper by lazy {
        SkinCompatBackgroundHelper(this)
    }

    /**
     * Resolved on first access; it is valid only after initLayout has inflated the layout that
     * holds R.id.rv.
     */
    val mRecyclerView: RecyclerView by lazy {
        findViewById(R.id.rv)
    }

    //是否重新加载
    @set:JvmName("reload") var mReload = false
    /**
     * The property's setter is renamed to reload so its JVM signature does not clash with this
     * method.
     */
    fun setMReload(reload: Boolean) { mReload = reload }

    //是否拦截事件
    private var dispatch = true

    /**
     * Set when a child asks the parent not to intercept; while true, horizontal drags stay blocked
     * from the parent until ACTION_UP or ACTION_CANCEL clears it.
     */
    private var disallowIntercept = false

    /**
     * Touch position at ACTION_DOWN in view coordinates, compared on each move to find the drag
     * direction.
     */
    private var touchDownX = 0
    private var touchDownY = 0

    //分页数
    val LIST_PAGE_SIZE = 20

    /**
     * Reading this throws unless a BasePagingAdapter has been set.
     */
    var adapter: BasePagingAdapter<T>
        get() = mRecyclerView.adapter as BasePagingAdapter<T>
        /**
         * Renamed on the JVM so it does not clash with setAdapter below.
         */
        @JvmName("pagingAdapter") set(value) {
            this.mRecyclerView.adapter = value
        }

    fun setAdapter(adapter: BasePagingAdapter<T>) { this.adapter = adapter }

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        initLayout(context, attrs)
        backgroundTintHelper.loadFromAttributes(attrs, 0)
    }

    private fun initLayout(context: Context, attrs: AttributeSet?) {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.common_recyclerview_layout, this)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    //是否拦截事件
    fun isDispatchEnabled() = dispatch

    //重载刷新
    fun startRefreshing() {
        // updateData later treats the next page as a refresh because of this flag and then hides
        // the spinner.
        isRefreshing = true
    }

    /**
     * 刷新列表 分页加载数据等
     *
     * @param list
     * @param pageSize
     */
    fun updateData(list: List<T>?, pageSize: Int, isRefresh: Boolean = false) {
        // With no BasePagingAdapter set, the data is dropped but the refresh state is still reset.
        val listAdapter = mRecyclerView.adapter
        val baseAdapter = listAdapter as? BasePagingAdapter<T>
        // Example: after a pull, isRefreshing is true, so the adapter gets true even with
        // isRefresh and mReload both false.
        baseAdapter?.setListPageData(list, pageSize, isRefreshing || isRefresh || mReload)
        // mReload applies to one call only.
        mReload = false
        if (isRefreshing) {
            isRefreshing = false
        }
    }


    /**
     * Each wrapper passes total as pageSize and leaves isRefresh false.
     */
    fun loadData(list: List<T>?, total: Int) = updateData(list, total)

    fun setData(list: List<T>?, total: Int) = updateData(list, total)

    fun setPageState(list: List<T>?, total: Int) = updateData(list, total)

    fun setMPageResultBean(list: List<T>?, total: Int) = updateData(list, total)

    fun loadPageData(list: List<T>?, total: Int) = updateData(list, total)

    fun setPageData(list: List<T>?, total: Int) = updateData(list, total)

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        backgroundTintHelper.onSetBackgroundResource(resId)
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Remembered so that horizontal moves in dispatchTouchEvent keep honouring the child's
        // request.
        this.disallowIntercept = disallowIntercept
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (dispatch) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownX = ev.x.toInt()
                    touchDownY = ev.y.toInt()
                    // The parent is blocked at first; ACTION_MOVE decides once the direction is
                    // known.
                    parent.requestDisallowInterceptTouchEvent(true)

                }
                MotionEvent.ACTION_MOVE -> {
                    val rawX = ev.x
                    val rawY = ev.y

                    val tempX = rawX.toInt() - touchDownX
                    val tempY = rawY.toInt() - touchDownY
                    // Example: dx=30, dy=10 counts as horizontal. A finger moving left by 30 gives
                    // canScrollHorizontally(30), so the parent is blocked only if the view can
                    // still scroll that way.
                    if (abs(tempX) > abs(tempY)) {
                        if (disallowIntercept) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(canScrollHorizontally(
                                touchDownX - rawX.toInt()))
                        }
                    } else {
                        // Vertical moves, and moves where dx equals dy, keep the parent out.
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // Clear the child's request so the next gesture starts fresh.
                    disallowIntercept = false
                    parent.requestDisallowInterceptTouchEvent(false)
                }
                MotionEvent.ACTION_CANCEL -> {
                    disallowIntercept = false
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // The event always reaches SwipeRefreshLayout; dispatch only controls the interception
        // handling above.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 设置是否响应触摸事件
     * @param bol
     */
    fun setDispatch(bol: Boolean) {
        // With false, touches still reach the list, but the parent's interception is no longer
        // adjusted.
        dispatch = bol
    }

    /**
     * 设置当前页是第几页
     *
     * @param index
     */
    fun setPageIndex(index: Int) {
        val listAdapter = mRecyclerView.adapter
        val baseAdapter = listAdapter as? BasePagingAdapter<*>
        // Does nothing when the adapter is missing or is not a BasePagingAdapter.
        baseAdapter?.page = index
    }

    override fun applySkin() {
        backgroundTintHelper.applySkin()
    }
}
