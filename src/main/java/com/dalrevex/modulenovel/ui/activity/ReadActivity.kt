/*
 * Runs the novel reading screen by tying together the page view, the shared ReadBook chapter state
 * and NovelReadModel, and by answering callbacks from all three. Loading starts in onPostCreate
 * with a book detail request. The detail and directory results observed in initData feed ReadBook,
 * which calls back into onContentLoaded, onChapterChanged and refreshContent. onChapterChanged
 * then requests comment, segment and tip counts, and these are written into the current chapter's
 * lines. Menus, auto paging, listening, subscription and comment dialogs hang off the listeners
 * set in initViews and the LiveEventBus events, all on a main-thread scope that onDestroy cancels.
 */
package com.dalrevex.modulenovel.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.exportnovel.markReadEnd
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.coroutine.Coroutine
import com.dalrevex.libfeatures.reader.data.LastChapterCommentBean
import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.libfeatures.reader.ext.screenOffTimeout
import com.dalrevex.libfeatures.reader.page.ContentTextView
import com.dalrevex.libfeatures.reader.page.ReadView
import com.dalrevex.libfeatures.reader.page.entities.PageDirection
import com.dalrevex.libfeatures.reader.receiver.TimeBatteryReceiver
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityReadLayoutBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.logic.viewmodel.NovelReadModel
import com.dalrevex.modulenovel.ui.dialog.AllSubscribeDialog
import com.dalrevex.modulenovel.ui.dialog.ArgeeListenDialog
import com.dalrevex.modulenovel.ui.dialog.ChapterCommentDialog
import com.dalrevex.modulenovel.ui.dialog.DownLoadListenDialog
import com.dalrevex.modulenovel.ui.dialog.DubbingDialog
import com.dalrevex.modulenovel.ui.dialog.NotEnoughGoldDialog
import com.dalrevex.modulenovel.ui.dialog.ReadMoreDialog
import com.dalrevex.modulenovel.ui.dialog.RewardBottomDialog
import com.dalrevex.modulenovel.ui.dialog.SegmentCommentDialog
import com.dalrevex.modulenovel.ui.dialog.SegmentTipDialog
import com.dalrevex.modulenovel.ui.widget.AutoPageView
import com.dalrevex.modulenovel.ui.widget.SubscribeView
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.utils.StorageUtil
import com.dalrevex.union_basic.utils.DensityUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import com.dalrevex.union_basic.utils.dp
import com.dalrevex.union_basic.ext.isNotNullOrEmpty

/**
 * Reached through ARouter at this path and acts as the callback for the text view, the page view
 * and ReadBook. It delegates CoroutineScope to MainScope, so every launch in this class runs on
 * the main thread until onDestroy cancels the scope.
 */
@Route(path = "/novel/activity/novel_read")
class ReadActivity :
    BaseBindingActivity<NovelActivityReadLayoutBinding>(),
    ContentTextView.CallBack,
    ReadView.CallBack,
    ReadBook.CallBack,
    CoroutineScope by MainScope() {

    /** 开始阅读时间 **/
    private var readTimeStamp = ""

    /** 是否无下一页 **/
    private var noNextPage = false

    /**
     * Set true in onContentLoaded and set back to false at the start of each refreshContent.
     */
    private var isStarted = false

    /**
     * Activity-scoped view model whose result LiveData are observed in initData; the request
     * methods called across this class go through it.
     */
    val viewModel by viewModels<NovelReadModel>()

    /** 电池与时间广播接收器 **/
    private val batteryReceiver = TimeBatteryReceiver()

    /**
     * Inflates the ViewStub on first access and caches the result. It is null if the inflated view
     * is not an AutoPageView, which is why each use goes through a safe call.
     */
    private val autoPageView by lazy {
        findViewById<ViewStub>(R.id.auto_page_view)
            .inflate() as? AutoPageView
    }
    /**
     * These dialogs are built on first use and then reused, so values set on them (ids, callbacks)
     * stay between showings unless they are written again.
     */
    private val readMoreDialog by lazy {
        ReadMoreDialog(this)
    }
    private val allSubscribeDialog by lazy {

        AllSubscribeDialog(this)
    }

    /**
     * Its callback starts listening through startListen, the same entry point the agreement dialog
     * uses.
     */
    private val downLoadListenDialog by lazy {
        DownLoadListenDialog(this) {
            startListen()
        }
    }

    /**
     * The paragraph (segment) chosen for a comment; CommentPostHandler posts against it.
     */
    var pendingPosition = -1

    /**
     * Read and written only through the accessor pair below.
     */
    private var  currentChapterName:String = ""

    fun getCurrentChapterName(): String = currentChapterName

    fun setCurrentChapterName(name: String) {
        currentChapterName = name
    }

    /**
     * Renames the generated getter on the JVM so it does not clash with the explicit
     * getCommentInputDialog() below. Comments entered in this dialog are handled by a
     * CommentPostHandler bound to this activity.
     */
    @get:JvmName("lazyCommentInputDialog")
    private val commentInputDialog by lazy {
        CommentInputDialog(this@ReadActivity, CommentPostHandler(this))
    }

    fun getCommentInputDialog(): CommentInputDialog = commentInputDialog

    /**
     * Same renaming as above. The dialog's mAddDubbingCall is a DubbingSegmentHighlighter that
     * holds both this activity and the dialog itself.
     */
    @get:JvmName("lazyDubbingDialog")
    private val dubbingDialog: DubbingDialog by lazy {
        DubbingDialog(this).apply {
            mAddDubbingCall = DubbingSegmentHighlighter(this@ReadActivity, this)
        }
    }

    fun getDubbingDialog(): DubbingDialog = dubbingDialog

    /**
     * Segment actions chosen in the tip go to a SegmentActionHandler bound to this activity.
     * showSegmentTip writes mSegmentId on the dialog before each show.
     */
    private val segmentTipDialog by lazy {
        SegmentTipDialog(this).apply {
            addSegmentCallBack = SegmentActionHandler(this@ReadActivity)
        }
    }


    private val segmentCommentDialog by lazy {

        SegmentCommentDialog(this)
    }

    /**
     * Reused for every chapter. showChapterCommentDialog writes the book id and the current
     * chapter id into it before each show.
     */
    private val chapterCommentDialog by lazy {

        ChapterCommentDialog(this)
    }


    /**
     * Book id. This field and the three below are ARouter Autowired route arguments, and
     * onNewIntent overwrites them from a new intent using the same defaults.
     */
    @JvmField
    @Autowired
    var mNid: Int = 0

    @JvmField
    @Autowired
    var mChapterId: Int = 0

    /**
     * Segment to jump to once content has loaded; -1 means none. onContentLoaded sets it back to
     * -1 after the jump.
     */
    @JvmField
    @Autowired
    var mSegmentId: Int = -1

    /**
     * When true, the listen check runs once after the first content load, and the flag is then
     * cleared.
     */
    @JvmField
    @Autowired
    var mListen: Boolean = false

    /**
     * Created on the first gold shortage seen in refreshReadUi. Every use first checks
     * isInitialized.
     */
    private lateinit var mNotEnoughGoldDialog: NotEnoughGoldDialog

    /**
     * Wall-clock millis at which content of a book not marked isSelf first loaded; 0 means no
     * timing is running. finish() compares it with the current time to decide whether to suggest
     * the bookshelf.
     */
    private var readStartTime: Long = 0


    override var isAutoReading: Boolean = false
    private val mTopInAnim: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.novel_slide_top_in) }
    private val mTopOutAnim: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.novel_slide_top_out) }
    val mBottomInAnim: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.novel_slide_bottom_in) }
    val mBottomOutAnim: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.novel_slide_bottom_out) }
    /**
     * Seconds needed to scroll one full view height. It is read again from ReadBookConfig each
     * time the auto page job starts.
     */
    var autoReadSpeed:Int= ReadBookConfig.autoReadSpeed
    private var autoReadJob:Job?=null
    /**
     * A negative value keeps the screen on indefinitely, 0 is the reset value, and a positive
     * value keeps the screen on for that many millis when it exceeds the system timeout.
     */
    private var screenTimeoutMillis=0L
    /**
     * Pixels moved toward the next page turn during non-scroll auto paging. It is reset to 0 on
     * every refresh, every chapter change and every page turn.
     */
    override var scrollOffset=0
    /**
     * First chapter id of the current session. onContentLoaded sets it only while it is 0,
     * saveReadRecord reports it, and onPause resets it.
     */
    private var lastChapterId=0
    private var screenTimeoutJob:Job?=null


    /**
     * 章节评论
     */
    private fun showChapterCommentDialog() {
        val singleChapterCommentXPopup = XPopup
            .Builder(this)
            .R(true)
            .T(true)
            .j0(false)

        // Writes the ids on every show so the reused dialog always targets the chapter currently
        // open in ReadBook.
        chapterCommentDialog.apply {
            mNovelId = mNid
            mChapterId = ReadBook.currentChapterId
        }.let {
            singleChapterCommentXPopup.asCustom(it).show()
        }
    }

    /**
     * 菜单事件
     */
    private fun toggleMenu(show: Boolean) {
        // Animates and shows or hides the top bar and the bottom panel together; the settings
        // panel is hidden in both cases.
        binding.apply {
            readView.setIsShoeMenu(show)
            barView.startAnimation(if (show) mTopInAnim else mTopOutAnim)
            bottomCl.startAnimation(if (show) mBottomInAnim else mBottomOutAnim)
            barView.visibility = if (show) View.VISIBLE else View.GONE
            bottomCl.visibility = if (show) View.VISIBLE else View.GONE
            readSettingView.visibility = View.GONE
            if (show) {
                // Lifts the bottom panel above the navigation bar only when a nav bar exists and
                // showArea is 0. While the menu is up, the window goes full screen and the status
                // bar icons match the lightness of the background.
                bottomCl.setMargins(bottom = if (QMUIDisplayHelper.isNavMenuExist(this@ReadActivity) && ReadBookConfig.showArea==0) BarUtils.getNavBarHeight() else 0)
                QMUIDisplayHelper.setFullScreen(this@ReadActivity)
                BarUtils.setStatusBarLightMode(this@ReadActivity, ColorUtils.isLightColor(ReadBookConfig.backgroundLight))
            } else {
                // Hiding the menu restores the bar layout chosen by showArea.
                updateStatusBar()
            }
            // Seekbar positions are chapter indexes: with 120 chapters, max is 119 and progress is
            // the zero-based index of the current chapter.
            seekbar.max = ReadBook.chapterSize - 1
            seekbar.progress = ReadBook.currentChapterIndex
            if (show) {
                // Theme colors are reapplied only when showing, so a config change made while the
                // menu is hidden appears the next time it opens.
                applyReadTheme()
            }
        }

         // Re-syncs the page view's menu flag with the bottom panel's actual visibility after the
         // animations have started.
         binding.readView.setIsShoeMenu(binding.bottomCl.visibility == View.VISIBLE)
    }

    /**
     * Tints the top bar buttons and the bottom panel controls with ReadBookConfig.tint over
     * ReadBookConfig.backgroundLight. It then asks the nested setting, listen and subscribe views
     * to refresh their own colors.
     */
    private fun applyReadTheme() {
        binding.apply {
            barView.setBackgroundColor(ReadBookConfig.backgroundLight)
            barView.mRightIbtn.setColorFilter(ReadBookConfig.tint)
            barView.mRightIbtn2.setColorFilter(ReadBookConfig.tint)
            barView.mRightIbtn3.setColorFilter(ReadBookConfig.tint)
            bottomCl.setBackgroundColor(ReadBookConfig.backgroundLight)
            barView.mBackIbtn.setColorFilter(ReadBookConfig.tint)
            preChapterTv.setTextColor(ReadBookConfig.tint)
            nextChapterTv.setTextColor(ReadBookConfig.tint)
            readChapterIbtn.setColorFilter(ReadBookConfig.tint)
            readSunIbtn.setColorFilter(ReadBookConfig.tint)
            readCommentIbtn.setColorFilter(ReadBookConfig.tint)
            readGiftIbtn.setColorFilter(ReadBookConfig.tint)
            readFontIbtn.setColorFilter(ReadBookConfig.tint)
            readSettingView.refreshViewColors()
            listenNlv.applyReadingTheme()
            // Looks up the seekbar layers by the ids of layers 0 and 1 and gives both the same
            // tint. apply returns the same LayerDrawable, so the assignment sets it back after
            // tinting.
            seekbar.progressDrawable = (seekbar.progressDrawable as? LayerDrawable?)?.apply {
                val backgroundLayer = findDrawableByLayerId(getId(0))
                val progressLayer = findDrawableByLayerId(getId(1))
                backgroundLayer.setTint(ReadBookConfig.tint)
                progressLayer.setTint(ReadBookConfig.tint)
            }
            novelSubscribeview.refreshTheme()
        }
    }

    /**
     * 重新开始屏幕常亮计时
     */
    private fun resetScreenTimer() {
        // With the value 0, startScreenOffTimer clears the keep-on flag whenever the system
        // timeout is zero or more, which hands sleep back to the system.
        screenTimeoutMillis = 0L
        startScreenOffTimer()
    }

    /**
     * 上报本章阅读信息
     */
    private fun loadChapterInfo() {
        // Reports only for a positive chapter id. It sends the chapter id, book id, chapter name
        // (empty when there is no text chapter) and the current segment id. The returned LiveData
        // is observed with an empty observer, so its result is not used.
        val readBook = ReadBook
        if (readBook.currentChapterId > 0) {
            NovelRepository.savePreloadUpdateReadRecord(
                readBook.currentChapterId,
                mNid,
                readBook.currentTextChapter?.chapterName ?: "",
                readBook.durSegmentId
            )
                .observeForever { }
        }
    }

    /**
     * 开始自动翻页
     */
    private fun startAutoPage() {
        // For books whose is_popup equals 1, an auto-subscribe request goes out before paging
        // starts; initData reloads content when that result arrives.
        if (ReadBook.book?.is_popup == 1) {
            viewModel.requestAutoSubscribe(mNid, 0)
        }
        isAutoReading = true
        startAutoPageJob()
        // 自动翻页期间屏幕保持常亮
        screenTimeoutMillis = -1L
        startScreenOffTimer()
    }

    /**
     * Cancels any earlier job so only one loop runs. Example: autoReadSpeed 10 on a 2000px view
     * gives 10000/2000 = 5ms, which is under the 20ms floor, so offset becomes 20/5 = 4px every
     * 20ms and one screen takes 10s. Speed 50 gives 25ms ticks of 1px each.
     */
    private fun startAutoPageJob() {
        autoReadJob?.cancel()
        autoReadSpeed = ReadBookConfig.autoReadSpeed
        autoReadJob = launch {
            while (isActive) {
                var delayMillis = autoReadSpeed * 1000L / binding.readView.height
                var offset: Int
                // 间隔最短 20ms，不足时加大每次的移动距离
                if (delayMillis < 20L) {
                    // A computed delay of 0 (speed 1 on a 2000px view) would divide by zero below,
                    // so it is treated as 1, which gives 20px per tick.
                    var interval = delayMillis.toInt()
                    if (interval == 0) {
                        interval = 1
                    }
                    offset = 20 / interval
                    delayMillis = 20L
                } else {
                    offset = 1
                }
                delay(delayMillis)
                // Under the scroll animation, the page content moves directly. Other animations
                // add to scrollOffset, which the page view can read through the overridden
                // callback property, and redraw; once a full view height is reached, they turn a
                // whole page.
                if (binding.readView.isScrollAnim()) {
                    binding.readView.curPage.scroll(-offset)
                } else {
                    scrollOffset += offset
                    if (scrollOffset >= binding.readView.height) {
                        scrollOffset = 0
                        // When turnPage returns false, auto reading ends.
                        if (!binding.readView.turnPage(PageDirection.NEXT)) {
                            stopAutoRead()
                        }
                    } else {
                        binding.readView.invalidate()
                    }
                }
            }
        }
    }

    /**
     * 听书需绑定手机号，首次使用需同意听书协议
     */
    private fun checkListenPermission() {
        // Runs only for a logged-in user. A bound phone number is required; after that, the stored
        // agreement flag decides between starting at once and showing the agreement dialog, whose
        // accept callback starts listening.
        MyUtils.whenLogin {
            if (MyUtils.getUserInfo()?.userTel.isNotNullOrEmpty()) {
                if (StorageUtil.getBoolean("novel_listen_key", false)) {
                    startListen()
                } else {
                    XPopup.Builder(this)
                        .asCustom(ArgeeListenDialog(this) { startListen() })
                        .show()
                }
            } else {
                "使用听书功能需绑定手机号".showToast()
                // A user without a phone number is sent to this route with mBindPhone set to true.
                ARouter.getInstance().build("/my/activity/forget_password")
                    .withBoolean("mBindPhone", true).navigation()
            }
        }
    }

    /**
     * Also reached from the download dialog and the agreement dialog. It lifts the listen panel
     * above the nav bar under the same rule as the menu, then has the panel load its speakers.
     */
    internal fun startListen() {
        if (ReadBook.book?.is_popup == 1) {
            viewModel.requestAutoSubscribe(mNid, 0)
        }
        binding.listenNlv.setMargins(
            bottom = if (QMUIDisplayHelper.isNavMenuExist(this) && ReadBookConfig.showArea == 0) BarUtils.getNavBarHeight() else 0
        )
        binding.listenNlv.observeSpeakersOnce()
    }

    private fun keepScreenOn(enable: Boolean) {
        if (enable) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * 初始化数据
     * Initialize the data
     */
    override fun initData() {
        super.initData()
        // The view model calls this with the name and id of a chapter at an online reading
        // position. Confirming the dialog jumps to that chapter.
        viewModel.onNovelSelected = { chapterName,lastChapterId ->
            XPopup.Builder(this)
                .asConfirm("", "您当前线上阅读到《$chapterName》,是否要跳转到该章节？",
                    "取消", "跳转",
                    {
                         jumpToChapter(lastChapterId)
                    }, null, false, com.dalrevex.modulecommon.R.layout.common_dialog_common)
                .show()
        }

        
        // 目录
        viewModel.novelDirectoryResult.observeKt(
            loadingContent = {
                if (viewModel.dirty) {
                    // Loading-state callback: when the view model is marked dirty, the page view
                    // shows a failure message instead.
                    ReadBook.setMsg("加载失败，请退出重试")
                }
            }
        ) { result ->
            result.getOrNull()?.data?.let {
                // The directory is saved together with the book id and the requested chapter id.
                viewModel.saveChapters(it, mNid, mChapterId)
            }
        }

        // 小说详情
        viewModel.novelDetailResult.observeKt(false, {
            // This lambda, passed alongside the result handler, starts a directory refresh for the
            // same book and chapter.
            viewModel.launchDirectoryRefresh(mNid, mChapterId)
        }) { result ->
            result.getOrNull()?.data?.let {
                // The book name is pushed to ReadBook before the detail is saved.
                ReadBook.setNovelName(it.novelName ?: "")
                viewModel.saveNovel(it, mNid, mChapterId)
            }
        }

        // 段落点赞
        viewModel.chapterLikeResult.observeKt(false) { result ->
            result.getOrNull()?.let { response ->
                (response.extra as? Pair<*, *>)?.let { pair ->
                    binding.readView.currentTextPage.lines
                        .find { it.segmentId == (pair.first as Number).toInt() }
                        ?.let { line ->
                            line.isLiked = (pair.second as Number).toInt() != 2
                            // extra carries (segmentId, action). Action 2 is an unlike: it clears
                            // isLiked and lowers the count by one. Any other action likes the line
                            // and raises the count, so 7 likes become 8 after action 1. Only lines
                            // on the current page are matched.
                            line.likeCount =
                                if ((pair.second as Number).toInt() == 2) line.likeCount - 1 else line.likeCount + 1
                            // Redraws without moving the reading position.
                            refreshContent(resetPageOffset = false)
                        }
                }
            }
        }

        // 章节评论
        viewModel.chapterCommentsResult.observeKt(false) { result ->
            result.getOrNull()?.let { response ->
                binding.readView.setChapterCount(response.data.total)
                // An empty list adds nothing, although the total has already been pushed to the
                // page view. Two comments give five entries: one type 3 header carrying the total,
                // then a type 4 author row and a type 5 content row for each comment.
                if (response.data.list.isNotEmpty()) {
                    val list = ArrayList<LastChapterCommentBean>()
                    list.add(LastChapterCommentBean(3, "本章评论", response.data.total))
                    for (comment in response.data.list) {
                        list.add(
                            LastChapterCommentBean(
                                4, comment.userNickname, comment.likeNum, comment.isLike, comment.commentId
                            )
                        )
                        list.add(LastChapterCommentBean(5, comment.commentContent))
                    }
                    // The list is stored through Coroutine.execute, and the page redraws once that
                    // step succeeds.
                    Coroutine.execute {
                        ReadBook.setLastChapterComments(list)
                    }.onSuccess {
                        refreshContent(resetPageOffset = false)
                    }
                }
            }
        }

        // 段评数量
        viewModel.segmentCountResult.observeKt(false) { result ->
            result.getOrNull()?.let { response ->
                if (ReadBook.currentTextChapter != null && response.data.isNotEmpty()) {
                    // Counts are matched by paragraph order. Only text pages (pageType 0) and
                    // lines that end a body paragraph (blockType 0) advance segmentIndex, so data
                    // indexes [0, 2] put chips on the first and third paragraph ends. Any
                    // exception in the walk is absorbed by runCatching, and the refresh is then
                    // skipped.
                    runCatching {
                        val indexes = response.data.map { it.index }
                        var segmentIndex = 0
                        ReadBook.currentTextChapter?.pages
                            ?.filter { it.pageType == 0 }
                            ?.forEach { page ->
                                page.lines
                                    .filter { it.isParagraphEnd && it.blockType == 0 }
                                    .forEach { line ->
                                        val position = indexes.indexOfFirst { it == segmentIndex }
                                        if (position >= 0) {
                                            line.segmentChip = response.data[position]
                                        }
                                        segmentIndex++
                                    }
                            }
                        binding.readView.refreshContent(resetPageOffset = false)
                    }
                }
            }
        }

        // 打赏数量
        viewModel.chapterChipResult.observeKt(false) { result ->
            result.getOrNull()?.let { response ->
                if (ReadBook.currentTextChapter != null && response.data.isNotEmpty()) {
                    // Same walk as for segments, but the tip counts go on lines flagged
                    // isChipInLine while paragraph ends advance the index. A chip line that also
                    // ends a paragraph takes its count before the increment, so index 0 covers the
                    // lines of the first paragraph.
                    runCatching {
                        val indexes = response.data.map { it.index }
                        var segmentIndex = 0
                        ReadBook.currentTextChapter?.pages
                            ?.filter { it.pageType == 0 }
                            ?.forEach { page ->
                                page.lines
                                    .filter {
                                        it.isChipInLine && it.blockType == 0 || it.isParagraphEnd && it.blockType == 0
                                    }
                                    .forEach { line ->
                                        if (line.isChipInLine && line.blockType == 0) {
                                            val position = indexes.indexOfFirst { it == segmentIndex }
                                            if (position >= 0) {
                                                line.chipInCount = response.data[position].count
                                            }
                                        }
                                        if (line.isParagraphEnd && line.blockType == 0) {
                                            segmentIndex++
                                        }
                                    }
                            }
                        binding.readView.refreshContent(resetPageOffset = false)
                    }
                }
            }
        }

        // 自动订阅
        viewModel.autoSubscribeResult.observeKt(false) { result ->
            result.getOrNull()?.let { response ->
                dismissLoading()
                // response.data becomes the user's new gold balance and is written back to the
                // user service before the chapter reloads.
                MyUtils.getUserInfo()?.let { user ->
                    user.userGold2 = response.data
                    MyUtils.userService().currentUser = user
                }
                ReadBook.loadContent(true)
            }
        }

        // 购买章节：余额随之更新，章节重新加载（已购内容）
        viewModel.batchBuyResult.observeKt(false, { dismissLoading() }) { result ->
            result.getOrNull()?.let { response ->
                dismissLoading()
                // Same balance update as after auto subscription, this time after buying a
                // chapter.
                MyUtils.getUserInfo()?.let { user ->
                    user.userGold2 = response.data
                    MyUtils.userService().currentUser = user
                }
                ReadBook.loadContent(true)
            }
        }
    }

    /**
     * Looks the id up in the book's chapter list. An id that is not in the list gives -1 and
     * nothing opens, while a missing list gives 0 and opens the first chapter.
     */
    private fun jumpToChapter(chapterId:Int) {
        val index = ReadBook.book?.chapterList?.indexOfFirst { it.chapterId == chapterId } ?: 0
        if (index >= 0) {
            ReadBook.openChapter(index)
        }
    }

    /**
     * 初始化事件
     */
    override fun initViews() {

        // Starts the screen timer before anything else, using the reset value 0.
        resetScreenTimer()

        // 禁止截屏
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // On Android P and above, the window may draw into display cutouts on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }

        // ReadBook reports load and chapter events to this activity until finish, or onPause while
        // finishing, clears the callback.
        ReadBook.callBack = this
        // 初始化CommonTitleBarView
        binding.barView.apply {
            // The top bar grows by the status bar height and pads its content below it, so the
            // 45dp bar sits under the status bar area.
            this.layoutParams = this.layoutParams.apply {
                height = 45.dp + BarUtils.getStatusBarHeight()
            }
            setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
            setRightSrcImageResource2(R.mipmap.read_option_listen)
            setRightSrcImageResource3(R.mipmap.read_auto_page)
        }

        // 自动翻页
        binding.barView.mRightIbtn3.setOnClickListener {
            // Order: start paging, hide the menu, then show the auto page control in its current
            // state.
            startAutoPage()
            toggleMenu(false)
            autoPageView?.visibility = View.VISIBLE
            autoPageView?.refreshState()
        }
        // 听书
        binding.barView.mRightIbtn2.setOnClickListener {
            toggleMenu(false)
            checkListenPermission()
        }
        binding.barView.mRightIbtn.setOnClickListener {
            XPopup.Builder(this)
                .atView(binding.barView.mRightIbtn)
                .borderRadius(DensityUtils.dp2pxF(10f))
                .offsetY(10.dp)
                .offsetX(5.dp)
                .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
                .asCustom(readMoreDialog)
                .show()
        }
        binding.readFontIbtn.setOnClickListener {
            binding.readSettingView.visibility =
                if (binding.readSettingView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        // 目录
        binding.readChapterIbtn.setOnClickListener {
            // Hides the menu, then opens the chapter index at the current chapter. The id is 0
            // when the current chapter is not in the list.
            toggleMenuVisibility()
            val chapterId = ReadBook.book?.chapterList
                ?.find { it.chapterId == ReadBook.currentChapterId }
                ?.chapterId ?: 0
            ARouter.getInstance().build("/novel/activity/chapter_mark_index")
                .withInt("mChapterId", chapterId)
                .withBoolean("mIsWuHenSub", ReadBook.book?.is_popup == 0)
                .withInt("mBookId", mNid)
                .navigation()
        }

        binding.readCommentIbtn.setOnClickListener {
            toggleMenuVisibility()
            showChapterCommentDialog()
        }

        // 打赏
        binding.readGiftIbtn.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(RewardBottomDialog(this).apply { mNovelId = mNid })
                .show()
            toggleMenuVisibility()
        }
        // 上一个章节
        binding.preChapterTv.setOnClickListener {
            // The seekbar follows the chapter index that ReadBook reports right after the move
            // call.
            ReadBook.moveToPrevChapter(true, false)
            binding.seekbar.progress = ReadBook.currentChapterIndex
        }
        // 下一个章节
        binding.nextChapterTv.setOnClickListener {
            ReadBook.moveToNextChapter(true)
            binding.seekbar.progress = ReadBook.currentChapterIndex
        }

        // 进度条
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // Only releasing the thumb opens a chapter, and only one different from the current
            // chapter, so dragging does not load chapters midway.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar != null && seekBar.progress != ReadBook.currentChapterIndex) {
                    ReadBook.openChapter(seekBar.progress)
                }
            }
        })

        binding.readSettingView.setScreenBrightness(ReadBookConfig.brightness)
        // 订阅
        binding.novelSubscribeview.setSubscribeViewClickListener(object : SubscribeView.OnSubscribeClickListener {
            // Shows loading; the auto-subscribe result handler dismisses it and reloads content.
            override fun onBatchBuyClick() {
                showLoading()
                viewModel.requestAutoSubscribe(mNid, 0)
            }

            // 订阅剩余章节
            override fun onSubscribeAllClick() {

                // The reused dialog gets the current ids. Buying all chapters refreshes the
                // directory, while the is_popup 0 path reloads content instead.
                XPopup.Builder(this@ReadActivity)
                    .run {
                        allSubscribeDialog.apply {
                            mBookId = mNid
                            mCurrentChapterId = ReadBook.currentChapterId
                            mIsWuHenSub = ReadBook.book?.is_popup == 0
                            mAllSubCallBack = {
                                viewModel.requestNovelDirectory(this@ReadActivity.mNid)
                            }
                            mWuHenSubCallBack = {
                                ReadBook.loadContent(false)
                            }

                        }.let {
                            asCustom(it)
                        }
                    }.show()



            }

            // Buys only the current chapter. The batchBuyResult observer dismisses loading and
            // reloads content on success.
            override fun onChapterBuyClick() {
                showLoading()
                viewModel.requestBatchBuy(mNid, ReadBook.currentChapterId.toString())
            }
        })

        // Night state is restored from storage, and the setting view receives it 100ms later
        // through a posted call.
        val isNightSkin = StorageUtil.getBoolean("skin_model_night", false)
        binding.readSunIbtn.setImageResource(if (isNightSkin) R.mipmap.read_night_icon else R.mipmap.read_sun_icon)
        binding.readSunIbtn.isSelected = isNightSkin
        binding.readSettingView.postDelayed({
            binding.readSettingView.setNightMode(isNightSkin)
        }, 100L)

        // 夜间模式
        binding.readSunIbtn.setOnClickListener {
            // The button's selected state is the night flag: it is flipped, the skin is applied
            // and stored, and following the system mode is switched off.
            toggleMenu(false)
            binding.readSunIbtn.isSelected = !binding.readSunIbtn.isSelected
            SkinUtils.applySkin(binding.readSunIbtn.isSelected)
            binding.readSunIbtn.setImageResource(
                if (binding.readSunIbtn.isSelected) R.mipmap.read_night_icon else R.mipmap.read_sun_icon
            )
            StorageUtil.put("skin_model_night", binding.readSunIbtn.isSelected)
            StorageUtil.put("follow_system_model", false)
            binding.readSettingView.setNightMode(binding.readSunIbtn.isSelected, true)
        }

        // The orientation from config is applied at start and again on each screenOrientation
        // event.
        applyScreenOrientation()
        observeLiveBus()
    }

    /**
     * Every subscription is bound to this activity's lifecycle through observe(this).
     */
    private fun observeLiveBus() {
        val binding = binding
        LiveEventBus.get("timeChanged", String::class.java).observe(this) {
            binding.readView.refreshTime()
        }
        // Marks the book as read to the end at most once per resume; onResume clears the flag.
        LiveEventBus.get("no_next_page", Boolean::class.java).observe(this) {
            if (!noNextPage) {
                noNextPage = true
                NovelUtils.markReadEnd(mNid, true)
            }
        }
        LiveEventBus.get("hideSettingView", Boolean::class.java).observe(this) {
            toggleMenuVisibility()
        }
        LiveEventBus.get("batteryChanged", Int::class.java).observe(this) {
            binding.readView.refreshBattery(it)
        }
        // Turning segments on fetches counts for the current chapter; turning them off only
        // redraws.
        LiveEventBus.get("isShowSegment", Boolean::class.java).observe(this) {
            if (it) {
                viewModel.requestSegmentCount(mNid, ReadBook.currentChapterId)
            } else {
                binding.readView.refreshContent(resetPageOffset = false)
            }
        }
        LiveEventBus.get("upConfig", Boolean::class.java).observe(this) {
            binding.readView.refreshPageAnim()
            updateStatusBar()
        }
        LiveEventBus.get("upSkinChange", Boolean::class.java).observe(this) {
            applyReadTheme()
            binding.readView.refreshContent(resetPageOffset = false)
        }
        LiveEventBus.get("selectText", Boolean::class.java).observe(this) {
            if (!it) {
                binding.readView.clearSelection()
            }
        }
        // A finished download reloads content only when it is the chapter being read.
        LiveEventBus.get("upDownload", Int::class.java).observe(this) {
            if (it == ReadBook.currentChapterIndex) {
                ReadBook.loadContent(false)
            }
        }
        LiveEventBus.get("paySuccess", Boolean::class.java).observe(this) {
            if (it) {
                ReadBook.loadContent(false)
            }
        }
        // Keeps the current chapter as the target, flags the view model to sync, and fetches the
        // directory again.
        LiveEventBus.get("upNovelDirectory", Boolean::class.java).observe(this) {

            mChapterId = ReadBook.currentChapterId
            viewModel.needsSync = true
            viewModel.requestNovelDirectory(mNid)
        }

        LiveEventBus.get("screenOrientation", Boolean::class.java).observe(this) {
            applyScreenOrientation()
        }
    }

    /**
     * 停止自动阅读
     */
    fun stopAutoRead() {
        // Does nothing when auto reading is off. Otherwise it cancels the loop, sets the page
        // view's scroll mode to whether the page animation is 2, and returns the screen to the
        // system timeout.
        if (isAutoReading) {
            //停止自动阅读
            isAutoReading = false
            autoReadJob?.cancel()
            binding.readView.setScroll(ReadBook.pageAnim() == 2)
            binding.readView.invalidate()
            //开启屏幕常驻 Enable the screen to remain resident
            resetScreenTimer()
        }
    }

    /**
     * Runs on the main scope. It resets auto paging progress and isStarted, redraws at
     * relativePosition, runs success, then reapplies the bar layout.
     */
    override fun refreshContent(relativePosition: Int, resetPageOffset: Boolean, success: (() -> Unit)?) {
        launch{
            scrollOffset = 0
            isStarted = false
            binding.readView.refreshContent(relativePosition, resetPageOffset)
            success?.invoke()
            updateStatusBar()
        }
    }

    override fun isScroll(): Boolean {
        return binding.readView.isScrollAnim()
    }

    override fun showChapterComment() {
        showChapterCommentDialog()
    }

    override val headerHeight: Int
        get() = binding.readView.curPage.headerHeight

    /**
     * For a book not marked isSelf that has been read for at least 60,000 ms since content loaded,
     * finishing is held back by an add-to-shelf prompt. Both choices set readStartTime to 0 and
     * call finish again, which then passes the check; the add path finishes from the shelf service
     * callback.
     */
    override fun finish() {
        if (readStartTime > 0) {
            val book = ReadBook.book
            if (book != null && !book.isSelf) {
                val elapsed = System.currentTimeMillis() - readStartTime
                if (elapsed >= 60_000) {
                    // 阅读超过1分钟且非自己的书，提示加入书架
                    XPopup.Builder(this)
                        .asConfirm("加入书架", "喜欢这本书就加入书架吧", "取消", "加入书架",
                            {
                                NovelUtils.getNovelService().addBookshelfNew(ReadBook.book?.bookId ?: 0) {
                                    readStartTime = 0
                                    finish()
                                }
                            },
                            {
                                readStartTime = 0
                                finish()
                            }, false, com.dalrevex.modulecommon.R.layout.common_dialog_common)
                        .show()

                    return
                }
            }
        }
        // Posts refresh events for the two listed paths, releases the page view and detaches
        // ReadBook's callbacks so ReadBook stops calling this activity.
        EventBus.getDefault().post(UpToDataEvent(path = "/novel/fragment/shelf"))
        EventBus.getDefault().post(UpToDataEvent(path = "/novel/activity/activity_group"))
        binding.readView.release()
        // 清除回调
        ReadBook.pageCallBack = null
        ReadBook.callBack = null
        super.finish()
    }

    /**
     * 段落评论
     */
    override fun showSegmentComment(segmentId: Int) {

        XPopup.Builder(this)
            .R(true)
            .T(true)
            .j0(false)
            .let { popup ->
                segmentCommentDialog.apply {
                    mNovelId = mNid
                    mChapterId = ReadBook.currentChapterId
                    mSegmentId = segmentId
                    val curPage = ReadBook.currentTextChapter
                    // The text shown in the dialog comes from the current chapter's
                    // segmentContents by segment id, and is empty when that entry is missing.
                    mSegmentContent = curPage?.segmentContents?.get(segmentId) ?: ""
                }.let {
                    popup.asCustom(it).show()
                }
            }

    }

    override fun showSegmentTip(segmentId: Int) {
        when {
            // Logged-out users get a toast and the login route instead of the tip.
            !MyUtils.isLogin() -> {
                "需登录后评论哦！".showToast()
                ARouter.getInstance().build("/my/activity/login").navigation()
            }
            else -> {
                // Anchored to the page view and placed above the segment by a negative offset of
                // segmentOfferY plus the dialog's minimum height.
                XPopup.Builder(this)
                    .hasShadowBg(false)
                    .R(true)
                    .atView(binding.readView)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .V(true)
                    .setPopupCallback(object : SimpleCallback() {
                        // Closing the tip clears the text selection that opened it.
                        override fun onDismiss(popupView: BasePopupView?) {
                            binding.readView.clearSelection()
                        }
                    })
                    .popupPosition(PopupPosition.Top)
                    .offsetY(-(binding.readView.segmentOfferY + segmentTipDialog.minimumHeight))
                    .T(true)
                    .run {
                        segmentTipDialog.apply {
                            mSegmentId = segmentId
                        }.let {
                            asCustom(it)
                        }
                    }.show()
            }
        }
    }

    override fun isLastChapter(): Boolean {
        return viewModel.isLastChapter()
    }

    /**
     * 屏幕常亮计时：小于0一直常亮，否则常亮到超出系统锁屏时间
     */
    override fun startScreenOffTimer() {
        // Cancels the previous timer so only the latest mode applies. Example: with a system
        // timeout of 30000 ms, a stored 60000 keeps the screen on for another 60000 ms and then
        // clears the flag, while a stored 20000 clears it at once.
        screenTimeoutJob?.cancel()
        screenTimeoutJob = launch {

            if (screenTimeoutMillis<0) {
                keepScreenOn(true)
                return@launch
            }
            // 是否超出自动锁屏时间
            if (screenTimeoutMillis - this@ReadActivity.screenOffTimeout() <= 0) {
                keepScreenOn(false)
            } else {
                keepScreenOn(true)
                // 延迟自动锁屏
                delay(screenTimeoutMillis)
                keepScreenOn(false)
            }
        }
    }

    /**
     * 内容加载完成
     */
    override fun onContentLoaded() {
        // Starts the reading clock for books not marked isSelf and records the session's first
        // chapter. It then handles the pending segment jump and the pending listen request.
        isStarted = true
        if (readStartTime <= 0 && ReadBook.book?.let { !it.isSelf } == true) {
            readStartTime = System.currentTimeMillis()
        }
        if (lastChapterId <= 0) lastChapterId = ReadBook.currentChapterId
        // 跳转到指定段落所在页
        if (mSegmentId >= 0) {
            val curPage = ReadBook.currentTextChapter
            if (curPage != null) {
                // mSegmentId is reset only when a text chapter is present, so a load without one
                // leaves the jump for the next call.
                ReadBook.skipToPage(curPage.getPageIndexBySegment(mSegmentId))
                mSegmentId = -1
            }
        }
        // 听书
        if (mListen) {
            mListen = false
            // Runs 500ms later, posted through the listen button.
            binding.barView.mRightIbtn2.postDelayed({
                checkListenPermission()
            }, 500)
        }
    }

    override fun openChipIn(chipInId:Int) {
        ARouter.getInstance().build("/novel/activity/chip_in")
            .withInt("mChipInId", chipInId).navigation()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Volume keys turn pages when enabled in config, unless listening is playing and not
        // paused. Handled keys return true, so the volume does not change.
        if (ReadBookConfig.volumeKeys &&
            (!binding.listenNlv.isListening() || binding.listenNlv.isPaused())
        ) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                binding.readView.pageDelegate?.setCancel(false)
                binding.readView.pageDelegate?.turnPageByKey(PageDirection.PREV)
                return true
            }
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                binding.readView.pageDelegate?.setCancel(false)
                binding.readView.pageDelegate?.turnPageByKey(PageDirection.NEXT)
                return true
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * While listening is playing, the new intent is ignored entirely.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (binding.listenNlv.isListening() && !binding.listenNlv.isPaused()) {
            // 听书中不切换章节
            return
        }
        // Missing extras fall back to 0, 0 and -1, and the reading clock restarts.
        mChapterId = intent?.getIntExtra("mChapterId", 0) ?: 0
        mNid = intent?.getIntExtra("mNid", 0) ?: 0
        mSegmentId = intent?.getIntExtra("mSegmentId", -1) ?: -1
        readStartTime = 0
        ReadBook.setMsg("正在拼命加载中...")
        val currentBook = ReadBook.book
        // A different book reloads its detail from scratch, while the same book only refreshes the
        // directory for the requested chapter.
        if (currentBook == null || mNid != currentBook.bookId) {
            // 不是当前书籍，重新加载小说
            viewModel.setNovelDetailId(mNid)
        } else {
            // 同一本书，直接加载对应章节
            viewModel.launchDirectoryRefresh(mNid, mChapterId)
        }
    }

    /**
     * Unregisters the receiver registered in onResume and reports the chapter and the session
     * duration.
     */
    override fun onPause() {
        super.onPause()
        unregisterReceiver(batteryReceiver)
        // 更新状态栏
        updateStatusBar()
        // 上报本章阅读信息
        loadChapterInfo()
        // 保存阅读记录
        saveReadRecord()
        // Reset so the next session records its own first chapter in onContentLoaded.
        lastChapterId = 0
        // 自动阅读
        if (isAutoReading) {
            // The auto page control refreshes its state with true before auto reading stops.
            autoPageView?.refreshState(true)
            //停止自动阅读 Stop auto read
            stopAutoRead()
        }
        // When finishing, this runs the same release and callback clearing as finish.
        if (isFinishing) {
            binding.readView.release()
            // 清除回调
            ReadBook.pageCallBack = null
            ReadBook.callBack = null
        }
    }

    /**
     * Loading starts here, after creation completes: a loading message is shown and the detail
     * request for mNid is triggered.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        ReadBook.setMsg("正在拼命加载中...")
        viewModel.setNovelDetailId(mNid)
    }

    override fun onDestroy() {
        // Cancels the MainScope, which stops the auto paging loop, the screen timer and any
        // pending refresh coroutines.
        cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Starts a reading session: noNextPage is cleared and the start time is stamped as
        // yyyy-MM-dd HH:mm:ss for saveReadRecord.
        noNextPage = false
        readTimeStamp = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")

        // 获取电池状态和时间
        registerReceiver(
            batteryReceiver,
            batteryReceiver.filter
        )

        binding.readView.refreshTime()
        updateStatusBar()
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // 展示状态栏
         updateStatusBar()
    }

    /**
     * 段落点赞/取消点赞
     */
    override fun likeSegment(segmentId: Int) {
        // Sends action 2 (unlike) when the matching line on the current page is liked, and 1
        // otherwise; the result handler in initData updates the line. Segments not on the current
        // page are ignored.
        binding.readView.currentTextPage.lines.find { it.segmentId == segmentId }?.let {
            viewModel.requestChapterLike(1, segmentId, if (it.isLiked) 2 else 1)
        }
    }

    override fun onPageChanged() {}

    /**
     * 呼出/隐藏菜单
     */
    override fun toggleMenuVisibility() {
        toggleMenu(!(binding.barView.visibility == View.VISIBLE))
    }

    override fun refreshPageAnim() {
        binding.readView.refreshPageAnim()
    }


    /**
     * 章节加载完成后刷新
     */
    override fun onChapterChanged(changed: Boolean) {
        // Auto paging progress restarts with each chapter. The UI refresh runs on the main thread
        // only for an actual change to a positive chapter id.
        scrollOffset = 0
        if (changed && ReadBook.currentChapterId > 0) {
            runOnUiThread { refreshReadUi() }
        }
    }

    /**
     * 刷新章节评论、段评、打赏及订阅状态
     */
    private fun refreshReadUi() {
        // Requests only what the chapter lacks: comments when chapterCommentCount is negative or
        // missing, segment counts when no line has a chip, and tip counts when no line has a
        // positive count.
        loadChapterInfo()
        if (ReadBookConfig.showChapter) {
            if ((ReadBook.currentTextChapter?.chapterCommentCount ?: -1) < 0) {
                viewModel.requestChapterComments(mNid, ReadBook.currentChapterId, 1, 3)
            } else {
                binding.readView.setChapterCount(ReadBook.currentTextChapter?.chapterCommentCount ?: 0)
            }
        }
        if (ReadBookConfig.showSegment) {
            val segmentPage = ReadBook.currentTextChapter?.pages
                ?.find { page -> page.lines.any { it.segmentChip != null } }
            if (segmentPage == null) {
                viewModel.requestSegmentCount(mNid, ReadBook.currentChapterId)
            }
        }
        val chipPage = ReadBook.currentTextChapter?.pages
            ?.find { page -> page.lines.any { it.chipInCount > 0 } }
        if (chipPage == null) {
            viewModel.requestChapterChip(mNid, ReadBook.currentChapterId)
        }
        // Without the chapter in the list, the subscription state and the gold dialog are left
        // unchanged.
        val chapter = ReadBook.book?.chapterList?.getOrNull(ReadBook.currentChapterIndex) ?: return
        val gold = MyUtils.getUserInfo()?.userGold2?.toDoubleOrNull() ?: 0.0
        // Strictly greater, so 10.0 gold for a 10.0 chapter counts as not enough. A missing
        // balance and a missing price both become 0.0.
        val isGoldEnough = gold > (chapter.price ?: 0.0)
        if (!isGoldEnough && chapter.isPay && !chapter.isSubscribe) {
            if (isAutoReading) {
                autoPageView?.refreshState(true)
                stopAutoRead()
            }
            // Listening that is playing is paused by clicking its play button.
            if (binding.listenNlv.isListening() && !binding.listenNlv.isPaused()) {
                binding.listenNlv.binding.ivListenPlay.callOnClick()
            }
            if (!::mNotEnoughGoldDialog.isInitialized) {
                mNotEnoughGoldDialog = NotEnoughGoldDialog(this)
            }
            // An already shown dialog is not shown again.
            if (mNotEnoughGoldDialog.isShow()) {
                mNotEnoughGoldDialog.V()
            } else {
                XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(mNotEnoughGoldDialog).show()
            }
        } else {
            // When the balance suffices or the chapter is free or subscribed, a gold dialog left
            // open is dismissed.
            if (::mNotEnoughGoldDialog.isInitialized && mNotEnoughGoldDialog.isShow()) {
                mNotEnoughGoldDialog.dismiss()
            }
        }
        binding.novelSubscribeview.setChapter(chapter, isGoldEnough)
    }


    /**
     * 更新状态栏/导航栏
     */
    private fun updateStatusBar() {
        // showArea 1 goes full screen with the status bar shown and the nav bar hidden. 2 also
        // shows the nav bar, pulls the top bar up by the status bar height and matches the status
        // bar icons to the background. Other values hide both bars and leave full screen.
        val binding = binding
        binding.barView.setMargins(top = 0)
        when (ReadBookConfig.showArea) {
            1 -> {

                QMUIDisplayHelper.setFullScreen(this)
                BarUtils.setStatusBarVisibility(this, true)
                BarUtils.setNavBarVisibility(this, false)
            }
            2 -> {
                binding.barView.setMargins(top = -BarUtils.getStatusBarHeight())
                QMUIDisplayHelper.setFullScreen(this)
                BarUtils.setNavBarVisibility(this, true)
                BarUtils.setStatusBarVisibility(this, true)

                BarUtils.setStatusBarLightMode(this, ColorUtils.isLightColor(ReadBookConfig.backgroundLight))
            }
            else -> {
                BarUtils.setNavBarVisibility(this, false)
                BarUtils.setStatusBarVisibility(this, false)
                QMUIDisplayHelper.cancelFullScreen(this)
            }
        }
    }


    /**
     * 发送阅读记录
     */
    private fun saveReadRecord() {
        val readBook = ReadBook
         // Reports the "read" duration from the onResume timestamp to now, with the session's
         // first chapter and the current one.
         NovelRepository.saveUserOnlineDuration(
             "read",
             mNid,
             readTimeStamp,
             TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
             lastChapterId,
             readBook.currentChapterId
         ).observeForever { }

    }


    /**
     * 屏幕方向
     */
    @SuppressLint("SourceLockedOrientationActivity")
      fun applyScreenOrientation() {
        // Values outside 0 to 3 leave the requested orientation unchanged.
        when (ReadBookConfig.screenOrientation) {
            // 自动
            0 -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            // 竖屏
            1 -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            // 横屏
            2 ->requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            // 跟随传感器
            3 ->  requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    /**
     * 加载章节
     */
    override fun requestChapter(position: Int, isPay: Boolean, isOneClickSubscribe: Boolean) {
        // Takes the chapter at position from the book's list and loads it on the main dispatcher
        // through the view model, passing the pay and one-click-subscribe flags.
        val chapter = ReadBook.book?.chapterList?.get(position)
        Coroutine.execute(context = Dispatchers.Main) {
            viewModel.loadChapterContent(chapter, position, isPay, isOneClickSubscribe)
        }
    }

    override fun onSelectedTextCleared() {}
}
