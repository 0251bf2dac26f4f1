/*
 * Plays one episode of a listen title and keeps this screen in step with the shared SoundPlayer
 * singleton. initViews subscribes to the EpisodeModel results, and initData wires the buttons and
 * installs the player listeners. refreshEpisode is the one way an episode is loaded. Its detail
 * result reaches showEpisodeDetail, which either asks for a subscription or starts playback, then
 * rebinds the previous and next buttons to that detail. Fields such as mEpisodeId, needSubscribe,
 * noTrace, autoOrder and the timing counters are shared between these callbacks, and the result
 * handlers update them before menus and buttons read them again.
 */
package com.dalrevex.modulenovel.ui.activity

import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.novel.bean.EpisodeDetail
import app.novel.bean.ListenBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.libfeatures.listener.play.SoundPlayListener
import com.dalrevex.libfeatures.listener.play.SoundPlayer
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.CipherUtil
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityListenPlayBinding
import com.dalrevex.modulenovel.logic.viewmodel.EpisodeModel
import com.dalrevex.modulenovel.ui.adapter.ListenPlayRecAdapter
import com.dalrevex.modulenovel.ui.dialog.ChapterCommentDialog
import com.dalrevex.modulenovel.ui.dialog.ListenPlayBubblePopup
import com.dalrevex.modulenovel.ui.dialog.ListenSubscribeDialog
import com.dalrevex.modulenovel.ui.dialog.RewardBottomDialog
import com.dalrevex.modulenovel.ui.dialog.TimingDialog
import com.dalrevex.union_basic.ext.setDrawableResource
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.utils.StorageUtil

/**
 * The recommendation grid opens this same route for another title, passing only mListenId. When
 * the activity is reused, onNewIntent reloads from the new extras.
 */
@Route(path = "/novel/activity/activity_listen_play")
class ListenPlayActivity : BaseBindingActivity<NovelActivityListenPlayBinding>() {
    /**
     * ARouter fills these non-private JvmField ids from the extras of the same names, and each
     * stays 0 when its extra is absent. mEpisodeId is later overwritten by each detail result and
     * by the prev/next buttons, so it follows the episode last requested.
     */
    @JvmField
    @Autowired
    var mListenId = 0

    /**
     * episodeId
     */
    @JvmField
    @Autowired
    var mEpisodeId = 0
    /**
     * Activity-scoped model. Every network action here goes through it, and its results are
     * observed in initViews.
     */
    private val viewModel by viewModels<EpisodeModel>()


    /**
     * Set only when a detail is playable, as the audio prefix plus the decrypted file path. The
     * play button hands it to the player.
     */
    private var mediaPath = ""

    /**
     * Taken from the detail. It is used for the cover image, the menu state, the comment page and
     * the player call.
     */
    private var coverUrl = ""

    /**
     * Only forwarded to the comment index page as mUpdate.
     */
    private var updateStatus = ""

    /**
     * Built as "typeName | categoryName". It is sent to the comment page and shown with the serial
     * state appended.
     */
    private var typeInfo = ""

    /**
     * Formatted total length of the episode. It fills the subscribe dialog and the right half of
     * the progress text.
     */
    private var duration = ""

    private var authorName = ""

    //是否拖动播放
    private var isSeeking = false

    //是否需要订阅
    private var needSubscribe = false

    private var listenTitle = ""

    //章节是否加入书签
    private var hasMark = false

    //书本是否无痕
    private var noTrace = false

    //书本是否自动追订
    private var autoOrder = false

    // 定义一个定时器类型，默认为按时长
    private var timingType: Int = TimingDialog.getTypeDuration()
    /**
     * Limit chosen in the timing dialog. 0 means no limit, so completion always advances.
     */
    private var timingEpisodeCount = 0
    /** Counts toward timingEpisodeCount; a new timing setting starts it again from 0. */
    private var playedEpisodeCount = 0

    /**
     * One lazy instance is reused. Its ids are reassigned on every show, so it always targets the
     * current episode.
     */
    private val chapterCommentDialog by lazy {
        ChapterCommentDialog(this)
    }

    /**
     * Item clicks open this screen for the tapped ListenBean with no mEpisodeId extra, so that id
     * falls back to 0 on arrival.
     */
    private val recAdapter by lazy {
        ListenPlayRecAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                ARouter.getInstance()
                    .build("/novel/activity/activity_listen_play")
                    .withInt("mListenId", (data[position] as ListenBean).listenId)
                    .navigation()

            }
        }
    }
    /**
     * On a new timing choice the callback stores the type and count and zeroes playedEpisodeCount,
     * so counting starts afresh.
     */
    private val timingDialog: TimingDialog by lazy {
        TimingDialog(this) { type, episodeCount ->
            timingType = type
            timingEpisodeCount = episodeCount
            playedEpisodeCount = 0
        }
    }
    /**
     * Menu ids from the bubble popup are dispatched here. The toggle items send the opposite of
     * the current flag, and the flag itself only flips when the matching result arrives.
     */
    private val bubblePopup by lazy {
        ListenPlayBubblePopup(this) {
            when (it) {
                R.id.listen_desc_tv -> {
                    ARouter.getInstance()
                        .build("/novel/activity/activity_listen_listen_details")
                        .withInt("mListenId", mListenId)
                        .navigation()

                }

                // Success is handled by addListenMarkResult, which sets hasMark.
                R.id.add_marks_tv -> {
                    viewModel.requestAddListenMark(mEpisodeId)
                }

                R.id.to_review_tv -> {
                    ARouter.getInstance()
                        .build("/novel/activity/activity_book_comment_index")
                        .withString("mCoverUrl", coverUrl)
                        .withString("mTitle", binding.titleText.text.toString())
                        .withString("mType", typeInfo)
                        .withString("mUpdate", updateStatus)
                        .withInt("mId", mListenId)
                        .withBoolean("mIsListen", true)
                        .navigation()
                }

                R.id.add_report_tv -> {
                    ARouter.getInstance()
                        .build("/my/activity/my_report")
                        .withString("mObjType", "episode")
                        .withInt("mObjId", mEpisodeId)
                        .withString("mObjContent", "《${binding.nameText.text}》")
                        .navigation()
                }

                // Sends 0 when noTrace is on and 1 when it is off. The updateListenNovelResult
                // observer then updates noTrace.
                R.id.add_wuhen_tv -> {
                    viewModel.requestUpdateListenNovel(mListenId, if (noTrace) 0 else 1)
                }

                // Same pattern for auto-order. autoOrder is flipped in the
                // updateListenAuthorResult observer only on success.
                R.id.add_zhuiding_tv -> {
                    viewModel.requestUpdateListenAuthor(mListenId, if (autoOrder) 0 else 1)
                }

                R.id.add_return_tv -> {
                    ARouter.getInstance()
                        .build("/home/activity/main")
                        .withInt("mIndex", 0)
                        .navigation()

                }

                // Opens the timing dialog, whose callback resets the counting fields.
                R.id.add_timing_tv -> {
                    XPopup.Builder(this)
                        .O(false)
                        .asCustom(timingDialog).show()
                }

            }
        }
    }
    /**
     * The Boolean chooses between the two unlock routes. On success both dismiss this dialog and
     * reload the episode, so needSubscribe is recomputed from the fresh detail.
     */
    private val subscribeDialog by lazy {
        ListenSubscribeDialog(this) {
            if (it) {
                showLoading()
                // This uses the same request as the no-trace menu item, so its result also sets
                // noTrace and shows that toast.
                viewModel.requestUpdateListenNovel(mListenId, 1, true)
            } else {
                // Loading is shown before the request. The episode id is sent as text.
                showLoading()
                //请求订阅
                viewModel.requestListenSubscribe(mListenId, mEpisodeId.toString())
            }
        }
    }

    //更新播放按钮状态
    private fun updatePlayIcon(isPlaying: Boolean) {

        // Shows the stop icon while playing and the play icon otherwise, tinted with the theme
        // colour. A null drawable leaves the button empty.
        binding.playButton.setImageDrawable(
            UnionColorUtils.getDrawable(
                if (isPlaying) R.mipmap.listen_stop_icon else R.mipmap.listen_play_icon
            )?.apply {
                setTint(UnionColorUtils.getThemeColor())
            }
        )
    }

    /**
     * Shows loading, then fires the first detail and recommendation requests, and registers one
     * observer per model result.
     */
    override fun initViews() {
        super.initViews()
        showLoading()
        refreshEpisode()
        viewModel.requestChangeRecommend()
        viewModel.changeRecommendResult.observe {
            it.getOrNull()?.let {
                // Replaces the whole grid with the returned batch. The change text asks for a new
                // batch.
                recAdapter.setList(it.data as MutableList<ListenBean>?)
            }
        }
        // The detail result is the only caller of showEpisodeDetail.
        viewModel.episodeDetailResult.observeState(true, success = {
            it.getOrNull()?.let {
                showEpisodeDetail(binding, it.data)
            }
        })
        viewModel.updateListenAuthorResult.observe {
            if (it.getOrNull() != null) {
                // The flag flips only on success, and the toast reflects the new state.
                autoOrder = !autoOrder
                (if (autoOrder) "自动追订" else "取消追订").showToast()
            }
        }
        viewModel.removeListenShelfResult.observe {
            if (it.getOrNull() != null) {
                ToastUtils.showShort("移除书架成功")
                // The label text doubles as state. The click handler bound in showEpisodeDetail
                // compares it with the add label, so icon and text must be changed together.
                binding.listenAddshelfTv.setDrawableResource(
                    R.mipmap.listen_add_shelf_icon,
                    1
                )
                binding.listenAddshelfTv.text = "加入书架"
            }
        }
        viewModel.addListenShelfResult.observe {
            if (it.getOrNull() != null) {
                ToastUtils.showShort("加入书架成功")
                binding.listenAddshelfTv.setDrawableResource(
                    R.mipmap.listen_remove_shelf_icon,
                    1
                )
                binding.listenAddshelfTv.text = "移除书架"
            }
        }
        // Result of both the no-trace menu item and the subscribe dialog's first option.
        viewModel.updateListenNovelResult.observe {
            it.getOrNull()?.let {
                // If extra is Boolean true, noTrace is set to true instead of toggled. Otherwise
                // it toggles, so false becomes true after the menu sends 1.
                noTrace = if (it.extra is Boolean && it.extra as Boolean) true else !noTrace
                (if (noTrace) "开启无痕" else "取消无痕").showToast()
                // In that same extra-true case, the subscribe dialog is also closed and the
                // episode is reloaded.
                if (it.extra is Boolean && it.extra as Boolean) {
                    subscribeDialog.dismiss()
                    refreshEpisode()
                }
            }
        }
        // Subscription success reloads the detail, so the episode comes back subscribed and
        // playback starts.
        viewModel.listenSubscribeResult.observe {
            if (it.getOrNull() != null) {
                subscribeDialog.dismiss()
                //刷新数据
                refreshEpisode()
            }
        }
        // Only sets the flag. Each new detail overwrites hasMark with the server value.
        viewModel.addListenMarkResult.observe {
            if (it.getOrNull() != null) {
                hasMark = true
                "加入书签".showToast()
            }
        }
    }

    override fun initData() {
        binding.apply {
            applyTopInset(backIbtn)
            backIbtn.setOnClickListener {
                finish()
            }
            // Tints the control icons with the current theme colour.
            playButton.drawable.setTint(UnionColorUtils.getThemeColor())
            preButton.drawable.setTint(UnionColorUtils.getThemeColor())
            nextButton.drawable.setTint(UnionColorUtils.getThemeColor())
            coverIfv.setOnClickListener {
                ARouter.getInstance()
                    .build("/novel/activity/activity_listen_listen_details")
                    .withInt("mListenId", mListenId)
                    .navigation()
            }
            // Login-gated. The current cover and flags are pushed into the popup on every open, so
            // it shows the latest results. The dark theme follows the stored night-mode flag.
            moreText.setOnClickListener {
                MyUtils.whenLogin {
                    XPopup.Builder(this@ListenPlayActivity)
                        .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
                        .asCustom(
                            bubblePopup.apply {
                                setMenuState(
                                    coverUrl,
                                    hasMark,
                                    noTrace,
                                    autoOrder
                                )
                            }
                        )
                        .show()
                }
            }
            bindClickListeners(binding)
            changeText.setOnClickListener {
                showLoading()
                viewModel.requestChangeRecommend()
            }
            // Recommendations are laid out four per row.
            otherRecycler.layoutManager = GridLayoutManager(this@ListenPlayActivity, 4)
            otherRecycler.adapter = recAdapter
            playButton.setOnClickListener {
                // A locked episode reopens the subscribe dialog instead of playing.
                if (needSubscribe) {
                    //需要订阅
                    XPopup.Builder(this@ListenPlayActivity)
                        .O(false)
                        .asCustom(subscribeDialog).show()
                    return@setOnClickListener
                }
                // The spinner is visible from refreshEpisode until the first progress tick or the
                // locked branch hides it. Taps are ignored during that window, so the previous
                // mediaPath is not replayed while a new detail loads.
                if (playProgress.visibility == View.VISIBLE) return@setOnClickListener
                SoundPlayer.getInstance().play(mediaPath, coverUrl)
            }
            //reset progress color
            (listenProgressSb.progressDrawable as? LayerDrawable)?.getDrawable(1)
                ?.setTint(UnionColorUtils.getThemeColor())
            listenProgressSb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(p0: SeekBar, p1: Int, p2: Boolean) {
                }

                // While true, the progress callback stops moving the thumb, so player ticks do not
                // fight the finger.
                override fun onStartTrackingTouch(p0: SeekBar) {
                    isSeeking = true
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // Seeks to the thumb position, which shares units with the max reported by the
                    // player callback. Updates then resume.
                    SoundPlayer.getInstance().seekTo(seekBar.progress)
                    isSeeking = false
                }

            })
            //initial player
            initPlayer()
        }
        //监听详情刷新事件
        LiveEventBus.get("reload_listen_details", Boolean::class.java)
            .observe(this) {
                // Any post on this key reloads the current episode, whatever Boolean it carries.
                refreshEpisode()
            }
    }

    /**
     * 绑定各按钮的点击事件
     * @param binding 视图绑定对象
     */
    private fun bindClickListeners(binding: NovelActivityListenPlayBinding) {
        binding.apply {
            // Opens the chapter and mark list for this title, with the current episode and the
            // listen flag.
            listText.setOnClickListener {
                ARouter.getInstance()
                    .build("/novel/activity/chapter_mark_index")
                    .withInt("mBookId", mListenId)
                    .withInt("mChapterId", mEpisodeId)
                    .withBoolean("mIsListen", true)
                    .navigation()
            }
            // Login-gated. A new reward dialog is built on each tap and bound to this title.
            interactiveText.setOnClickListener {
                MyUtils.whenLogin {
                    XPopup.Builder(this@ListenPlayActivity)
                        .asCustom(
                            RewardBottomDialog(this@ListenPlayActivity).apply {
                                //赋值小说id
                                mNovelId = mListenId
                                mIsListen = true
                            }
                        ).show()
                }
            }
            // The shared comment dialog gets the current ids before each show.
            chapterText.setOnClickListener {
                XPopup.Builder(this@ListenPlayActivity)
                    .j0(false)
                    .asCustom(
                        chapterCommentDialog.apply {
                            mNovelId = mListenId
                            mChapterId = mEpisodeId
                            mIsListen = true
                        }
                    ).show()
            }
        }
    }

    /**
     * Shows the spinner, which also blocks play taps, then requests the detail. The answer arrives
     * through episodeDetailResult.
     */
    private fun refreshEpisode() {
        binding.playProgress.visibility = View.VISIBLE
        //获取章节详情
        viewModel.requestEpisodeDetail(mListenId, mEpisodeId)

    }

    /**
     * initial player
     */
    private fun initPlayer() {
        // The player is obtained as a singleton. init is called before its listeners are attached.
        SoundPlayer.getInstance().init()
        SoundPlayer.getInstance().setPlayListener(object : SoundPlayListener {
            // Preparing and buffering both show the stop icon, and pause switches back to the play
            // icon.
            override fun onPrepared() {
                updatePlayIcon(true)
            }

            override fun onBufferingUpdate(s: Int) {
                updatePlayIcon(true)
            }

            // In episode-count mode with a limit of 3: episode 1 ends and played becomes 1, so it
            // advances; episode 2 ends and played becomes 2, so it advances; episode 3 ends, 3 >=
            // 3, so playback pauses and the counter returns to 0. Advancing reuses the next button
            // handler, including its end-of-series navigation.
            override fun onComplete() {
// 定时器不是"按集数",或者没有设置具体集数,则直接播放下一集
                if (timingType != TimingDialog.TYPE_EPISODE || timingEpisodeCount == 0) {
                    binding.nextButton.callOnClick()
                }
// 如果定时器类型为"按集数"
                else {
                    playedEpisodeCount++
                    if (playedEpisodeCount >= timingEpisodeCount) {
                        SoundPlayer.getInstance().pause() // 暂停播放
                        playedEpisodeCount = 0
                    } else {
                        binding.nextButton.callOnClick() // 继续播放下一集
                    }
                }
            }

            override fun pause() {
                updatePlayIcon(false)
            }
        })
        // Runs only while the player reports playing, so the timer count and the seek bar stand
        // still when paused.
        SoundPlayer.getInstance().setProgressListener { progress, max ->
            if (SoundPlayer.getInstance().isPlaying()) {
                // 如果定时器类型为"按时长"
                if (timingType == TimingDialog.getTypeDuration() && timingEpisodeCount != 0) {
                    playedEpisodeCount++
                    if (playedEpisodeCount >= timingEpisodeCount) {
                        SoundPlayer.getInstance().pause() // 暂停播放
                        playedEpisodeCount = 0
                    }
                }
                if (!isSeeking) {
                    // View updates are posted to the UI thread, since the listener is not assumed
                    // to run there.
                    runOnUiThread {
                        // The first tick hides the spinner, which also re-enables the play button.
                        binding.playProgress.visibility = View.GONE
                        binding.listenProgressSb.max = max
                        binding.listenProgressSb.progress = progress
                        // A progress of 65000 gives formatDuration(65) followed by "/" and the
                        // total duration string.
                        binding.listenProgressSb.setProgressText("${UnionDataFormatUtil.formatDuration(progress / 1000)}/$duration")
                    }
                }
            }
        }
    }

    /**
     * 显示音频详情
     * @param binding 视图绑定对象
     * @param detail 音频详情
     */
    private fun showEpisodeDetail(binding: NovelActivityListenPlayBinding, detail: EpisodeDetail) {
        // Detail fields are stored first, because the menu, the comment page and the buttons read
        // them later.
        binding.apply {
            titleText.text = detail.listen.title
            coverUrl = detail.listen.cover
            updateStatus = detail.listen.lastUpdate
            typeInfo = detail.listen.typeName + " | " + detail.listen.categoryName
            noTrace = detail.noTrace
            hasMark = detail.hasMark
            autoOrder = detail.autoOrder
            listenTitle = detail.episodeTitle
            authorName = detail.listen.authorName
            //是否加入书架
            listenAddshelfTv.setDrawableResource(
                if (detail.inShelf) {
                    R.mipmap.listen_remove_shelf_icon
                } else R.mipmap.listen_add_shelf_icon,
                1
            )
            listenAddshelfTv.text = if (detail.inShelf) "移除书架" else "加入书架"
            // Rebound on each load. It chooses add or remove by the label's current text, not by
            // inShelf.
            listenAddshelfTv.setOnClickListener {
                if (listenAddshelfTv.text == "加入书架") {
                    viewModel.requestAddListenShelf(mListenId)
                } else {
                    viewModel.requestRemoveListenShelf(mListenId)
                }
            }
            coverIfv.loadImage(this@ListenPlayActivity, coverUrl)
            authorDetailsText.setOnClickListener {
                // Captures this detail's author id.
                NovelUtils.goAuthorPage(detail.authorId)
            }
            typeStateText.text = "$typeInfo | ${detail.listen.serialState}"
            nameText.text = detail.episodeTitle
            authorText.text = detail.listen.authorName
            duration = UnionDataFormatUtil.formatDuration(detail.duration)
            val file = detail.filePath
            //当前集id
            mEpisodeId = detail.episodeId
            // A VIP episode without a subscription marks the screen locked, hides the spinner,
            // fills the dialog with cover, title, duration and price, and shows it without
            // starting audio.
            if (detail.vip && !detail.subscribed) {
                //需要付费
                needSubscribe = true
                playProgress.visibility = View.GONE
                subscribeDialog.setListenInfo(
                    detail.listen.cover,
                    detail.episodeTitle,
                    duration,
                    detail.price
                )
                XPopup.Builder(this@ListenPlayActivity)
                    .asCustom(subscribeDialog).show()
            } else {
                needSubscribe = false
                // The stored path is decrypted and appended to the audio prefix, then played at
                // once.
                mediaPath = UrlPrefix.audioPrefix + CipherUtil.decrypt(file)
                LoggerManager.log("mMP3Path:$mediaPath")
                SoundPlayer.getInstance().play(mediaPath, coverUrl, true)
            }

            // Prev and next capture this detail's neighbour ids, where 0 means none. Each pauses
            // the current audio before requesting the neighbour.
            preButton.setOnClickListener {
                if (detail.prevEpisodeId == 0) {
                    ToastUtils.showShort("没有上一集了")
                    return@setOnClickListener
                }
                SoundPlayer.getInstance().pause()
                //上一集
                mEpisodeId = detail.prevEpisodeId
                refreshEpisode()
            }
            nextButton.setOnClickListener {
                // At the last episode the details page opens with mIsLast. Because onComplete
                // clicks this button, finishing the final episode also navigates there.
                if (detail.nextEpisodeId == 0) {
                    ToastUtils.showShort("没有下一集了")
                    ARouter.getInstance()
                        .build("/novel/activity/activity_listen_listen_details")
                        .withInt("mListenId", mListenId)
                        .withBoolean("mIsLast", true)
                        .navigation()
                    return@setOnClickListener
                }
                SoundPlayer.getInstance().pause()
                //下一集
                mEpisodeId = detail.nextEpisodeId
                refreshEpisode()
            }
        }
    }

    /**
     * The exit animation is applied after super.finish.
     */
    override fun finish() {
        super.finish()
        //修改不同的切换效果
        overridePendingTransition(
            R.anim.novel_anim_no,
            R.anim.novel_anim_bottom_out
        )
    }

    /**
     * Enter animation for this screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(
            R.anim.novel_anim_bottom_in,
            R.anim.novel_anim_no
        )
    }

    /**
     * Re-reads both ids, each 0 if absent. It then pauses the current audio and reloads the detail
     * and recommendations.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mListenId = intent?.getIntExtra("mListenId", 0) ?: 0
        mEpisodeId = intent?.getIntExtra("mEpisodeId", 0) ?: 0
        SoundPlayer.getInstance().pause()
        showLoading()
        refreshEpisode()
        viewModel.requestChangeRecommend()
    }

    override fun onPause() {
        super.onPause()
        // An ordinary pause leaves the player untouched. Only a finishing activity releases it.
        if (isFinishing) SoundPlayer.getInstance().release()
    }

}
