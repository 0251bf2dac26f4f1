/*
 * Main home screen: it holds four routed fragments in a ViewPager2 that the bottom navigation
 * drives, and it shows a closable ad on the first two tabs. It also checks for an app update and
 * loads user settings. Over a websocket it keeps a countdown for the box at the head of the shared
 * CommonBean.itemList. The socket callback, the Timer task and the teardown methods all lock that
 * list, so starting, ticking and stopping the countdown do not interleave.
 */
package com.dalrevex.modulehome.ui

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.bean.BoxBean
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.logic.CommonUtilsRepository
import com.dalrevex.modulecommon.ui.dialog.UpdateDialog
import com.dalrevex.modulecommon.utils.ADSkipUtils
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulehome.R
import com.dalrevex.modulehome.databinding.HomeActivityManinBinding
import com.dalrevex.modulehome.logic.BoxSendBean
import com.dalrevex.modulehome.logic.BoxWebSocketClient
import com.dalrevex.modulehome.logic.HeadersBean
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.utils.AppUtils
import com.dalrevex.union_basic.utils.StorageUtil
import org.greenrobot.eventbus.EventBus
import java.net.URI
import java.util.Timer
import java.util.TimerTask

@Route(path = "/home/activity/main")
class MainActivity : BaseBindingActivity<HomeActivityManinBinding>() {
    /**
     * timer and timerTask are created together on the first box message and cleared together in
     * stopTimers; a null timerTask means no countdown is running.
     */
    private var timer:Timer?=null
    private var timerTask:TimerTask?=null

    /**
     * True only while a loaded ad has not been closed; showAdLayout combines it with the selected
     * tab.
     */
    private var adVisible = false
    private var webSocketClient: BoxWebSocketClient? = null
    /**
     * onNewIntent reads the same "mIndex" extra straight from the new intent.
     */
    @Autowired
    @JvmField
    var mIndex=-1
    /**
     * Seconds left for the head box. The starting value is replaced by the box's duration before
     * the timer is scheduled.
     */
    private var countdown = 15

    /**
     * These instances are built once, and their list index equals the navigation position 0..3.
     * SkinUtils.daySkin is read only when the list is built.
     */
    private  val fragments = mutableListOf<Fragment>(
        ARouter.getInstance().build("/novel/fragment/shelf_index").navigation() as Fragment,
        ARouter.getInstance().build("/home/fragment/recommend_index").navigation() as Fragment,
        ARouter.getInstance().build("/home/fragment/community_index").navigation() as Fragment ,
        if(SkinUtils.daySkin=="yd"){
            ARouter.getInstance().build("/my/fragment/mine_yd").navigation() as Fragment
        }else {
            ARouter.getInstance().build("/my/fragment/mine").navigation() as Fragment
        }
    )
    override fun initData()  {
        super.initData()
        // The observer has an empty body and no lifecycle owner, so the value is not used here.
        CommonUtilsRepository.globalData().observeForever {
        }
        // The ad layout appears only when the response carries data. The close button clears
        // adVisible, so later tab switches keep it hidden.
        observeResult(CommonUtilsRepository.homeAd(), loadingTip = null) {
            it.getOrNull()?.let { o->
                o.data?.let {item ->
                    adVisible=true
                    binding.adLl.visibility = View.VISIBLE
                    binding.adIv.loadImage(this, item.imageUrl)
                    binding.adIv.setOnClickListener {
                        ADSkipUtils.skip(item)
                    }
                    binding.ivClose.setOnClickListener {
                        adVisible = false
                        binding.adLl.visibility = View.GONE
                    }
                }
            }
        }
        // Settings are requested only for a logged-in user, and the result becomes the current
        // user.
        if (MyUtils.isLogin()) {
            observeResult(UserRepository.loadSettings(), loadingTip = null) {
                it.getOrNull()?.let { o->
                    MyUtils.userService().setCurrentUser(o.data)
                }
            }
        }
    }
    override fun initViews(){
        applyTopInset()
        checkUpdate()
        initViewPager(binding)
        // The socket is opened only if the network is up at this point; nothing here retries
        // later.
        if(QMUIDisplayHelper.hasInternet(this)) {
            connectWebSocket()
        }
    }
    private fun stopTimers() {
        // This uses the same monitor as the tick and onMessage. The tick calls it while already
        // holding the lock, which works because JVM monitors are reentrant.
        synchronized(CommonBean.itemList) {
        timerTask?.cancel()
        timer?.cancel()
        timer = null
        timerTask = null
        }
    }
    private fun disconnect() {
        try {
            // The shared list is emptied before closing, and the client reference is dropped even
            // if close throws.
            synchronized(CommonBean.itemList) { CommonBean.itemList.clear() }
            webSocketClient?.close()
            webSocketClient=null
        } catch (_: Throwable) {
            webSocketClient=null
        }
    }


    // 每秒倒计时，归零后移除当前宝箱并通知各页面刷新
    private fun newCountdownTask() = object : TimerTask() {
        // The task is scheduled with a zero delay, so for a duration of 3 the ticks give 2 at 0s,
        // 1 at 1s and 0 at 2s, when the box is removed. If the list is then empty, countdown stays
        // at or below zero, and the next tick takes the else branch.
        override fun run() {
            synchronized(CommonBean.itemList) {
            countdown--
            if (countdown <= 0) {
                if (CommonBean.itemList.size>0) {
                    CommonBean.itemList.removeAt(0)
                    if (CommonBean.itemList.size>0) {
                        countdown = (CommonBean.itemList[0] as BoxBean).duration
                    }
                    // Each BaseBindingActivity in the stack refreshes its box view on the UI
                    // thread.
                    runOnUiThread {
                        for (activity in ActivityUtils.getActivityList()) {
                            if (activity is BaseBindingActivity<*>) {
                                activity.refreshBox()
                            }
                        }
                    }
                }else{
                    // This cancels the timer from inside its own task and nulls timerTask, so the
                    // next box message can start a new countdown.
                    stopTimers()
                }
            }
            }
        }
    }
    private fun initViewPager(binding: HomeActivityManinBinding) {
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragments[position]

            override fun getItemCount(): Int = fragments.size
        }
        // Swiping is off, so pages change only through the navigation listener or onNewIntent.
        binding.viewPager2.isUserInputEnabled = false

// 1. 关闭导航的图标着色（保持原图）
        binding.bottomNav.itemIconTintList = null
// 2. 设置导航项与页面绑定
        binding.bottomNav.setOnNavigationItemSelectedListener { menuItem->
            val position = when (menuItem.itemId) {
                R.id.navigation_shelf_home-> 0
                R.id.navigation_recommend_home ->1
                R.id.navigation_forum_home ->2
                else-> 3
            }
            // Selecting the tab already shown posts a home_refresh event; the page is still set
            // below.
            if (binding.viewPager2.currentItem == position){
                //send刷新首页
                EventBus.getDefault().post(UpToDataEvent(string = "home_refresh"))
            }
            showAdLayout(showAd = position)

            binding.viewPager2.setCurrentItem(position,false)
            true
        }
        // A limit of 4 keeps every page alive offscreen.
        binding.viewPager2.offscreenPageLimit=fragments.size
        binding.viewPager2.currentItem=1

        // The selection listener runs for this, and because the current item is already 1 it posts
        // home_refresh and applies the ad rule for tab 1.
        binding.bottomNav.selectedItemId = R.id.navigation_recommend_home
    }
    private fun showAdLayout(showAd: Int) {
        // For example, with adVisible true and tab 2 this is false, and with the ad closed every
        // tab hides it.
        val willShow= adVisible && (showAd==0 || showAd ==1)
        binding.adLl.isVisible=willShow
    }

    private fun connectWebSocket() {
        try {
            // the socket is encrypted as the server's other calls are (wss under an https server)
            val serverUri = URI.create("${if (CommonBean.baseUrl.startsWith("https")) "wss" else "ws"}://${CommonBean.serverHost}")
            webSocketClient = object : BoxWebSocketClient(serverUri) {
                override fun onMessage(message: String?) {
                    synchronized(CommonBean.itemList) {
                    super.onMessage(message)
                    // Only messages containing "box_id" start the countdown, and only when none is
                    // running. The head entry of the list is cast to BoxBean and its duration
                    // seeds countdown.
                    if (message?.contains("box_id") == true){
                        if (timerTask==null)  {
                            val box = CommonBean.itemList[0] as BoxBean
                            countdown = box.duration
                            timerTask = newCountdownTask()
                            timer = Timer()
                            timer?.schedule(timerTask, 0, 1000)
                            runOnUiThread {
                                for (activity in ActivityUtils.getActivityList()) {
                                    if (activity is BaseBindingActivity<*>) {
                                        activity.showBox(box)
                                    }
                                }
                            }
                        }
                    }
                    }
                }

            }
            webSocketClient?.connect()

            val mGson = Gson()
            // The login payload carries the stored token (empty if absent), the platform, the app
            // version and the device id, and it is sent as Gson JSON right after connect().
            val boxSendBean = BoxSendBean(
                HeadersBean(
                    StorageUtil.getString("user_token_key") ?: "",
                    "android",
                    AppUtils.getAppVersion(),
                    AppUtils.getDeviceId()
                ),
                "login"
            )
            val mjsonString: String = mGson.toJson(boxSendBean)
            webSocketClient?.send(mjsonString)
        } catch (_: Throwable) {
        }
    }
    /**
     * The socket and timers are torn down after the base finish.
     */
    override fun finish() {
        super.finish()
        disconnect()
        stopTimers()
    }
    private var lastBackPressTime1: Long = 0

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val now = System.currentTimeMillis()
            // Pressing back at t and again at t+1500 ms exits, while a second press at t+2500 ms
            // only shows the toast again. The key is always consumed.
            if (now - lastBackPressTime1 > 2000) {
                Toast.makeText(this, "再按一次退出${com.blankj.utilcode.util.AppUtils.getAppName()}", Toast.LENGTH_SHORT).show()
                lastBackPressTime1 = now
            } else {
                finish()  // 正常退出
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // 确保每次新Intent都更新
        intent?.let {
            val newIndex = it.getIntExtra("mIndex", -1)
            // The default -1 leaves the page unchanged; otherwise the page and the checked menu
            // item are set to match.
            if (newIndex >= 0) {
                binding.viewPager2.currentItem=newIndex
                binding.bottomNav.menu.getItem(newIndex).apply {
                    isChecked = true
                }
            }
        }
    }
    override fun onPause() {
        super.onPause()
        // Teardown runs here only when the activity is actually going away, not on every pause.
        if (isFinishing) {
            // Activity即将销毁，断开WebSocket连接
            disconnect()
            stopTimers()
        }
    }
    private fun checkUpdate()  {
        observeResult(CommonUtilsRepository.checkVersion(), loadingTip = null) {
            it.getOrNull()?.let { o->
                o.data!!.let { item ->
                        if (item.versionCode > com.blankj.utilcode.util.AppUtils.getAppVersionCode()) {
                            val isForcibly = item.forceUpdate==1
                            XPopup.Builder(this)
                                .dismissOnTouchOutside(!isForcibly)
                                .dismissOnBackPressed(!isForcibly)
                                .asCustom(UpdateDialog(this).apply {
                                    mTitle = item.versionName
                                    mContent = item.updateContent
                                    mIsForcibly = isForcibly
                                    mUrl = "${item.downloadHost}${item.downloadPath}"
                                    mVersionName = item.versionName
                                })
                                .show()
                        }

                }
            }
        }
    }
}
