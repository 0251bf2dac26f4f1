/*
 * A FrameLayout that holds the read-aloud panel: a speaker grid, a speed seek bar,
 * previous/next/play controls, a timed stop and an exit button. observeSpeakersOnce is the entry
 * point. It loads the speaker config and makes sure the needed voice files exist locally, opening
 * a download dialog when they do not. It then reaches onDownloadFinished, which sets up the view,
 * shows the panel and restarts ReadAloud. The chosen speaker URL and the speed are kept under
 * StorageUtil keys, and every change is followed by ReadAloud.play with a restart. Status arrives
 * on the "xf_status" LiveEventBus channel, and a Timer thread counts ticks for the timed stop.
 */
package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.xflistener.ReadAloud
import com.dalrevex.libfeatures.reader.xflistener.XFListenService
import com.dalrevex.libfeatures.reader.xflistener.bean.Status
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelLayoutListenBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.ui.dialog.DownLoadListenDialog
import com.dalrevex.modulenovel.ui.dialog.TimingDialog
import com.dalrevex.union_basic.utils.AppUtils
import com.dalrevex.union_basic.utils.StorageUtil
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.dalrevex.union_basic.utils.DensityUtils
import app.novel.bean.Speaker
import java.io.File
import java.util.Timer
import java.util.TimerTask

class NovelListenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /** 讯飞语音文件本地基础路径 */
        val listenDirectory = "${AppUtils.application.getExternalFilesDir("")}/xunfei_listen"
    }

    /** 是否已执行 [initListenView] */
    var isInit = false

    /** 是否已退出朗读 */
    var isExit = false

    /**
     * Inflated and attached to this view at construction, so the child views exist before
     * initListenView wires them.
     */
    val binding = NovelLayoutListenBinding.inflate(LayoutInflater.from(context), this, true)

    // ── 朗读定时 ────────────────────────────────────────────────────────
    /** 当前选中的定时模式 */
    private var timingSelection = TimingDialog.TYPE_EPISODE
    /** 定时总时长 */
    private var timingTotal = 0
    /** 已计时的秒数 */
    private var timingElapsed = 0
    /**
     * Kept so startTimer can cancel the previous task before scheduling a new one, and so
     * onDetachedFromWindow can cancel it.
     */
    private var timerTask: TimerTask? = null

    // ── 对话框 ──────────────────────────────────────────────────────────
    private val timingDialog by lazy {
        // Stores the chosen mode and value, then restarts counting from zero. The timer task
        // compares the value against timingElapsed, which grows by one per tick.
        TimingDialog(context) { selection, minutes ->
            timingSelection = selection
            timingTotal = minutes
            startTimer()
        }.apply { showEpisode = false }
    }
    /**
     * Created only by ensureDownloadDialog, which every user calls first, and then reused for each
     * download.
     */
    private lateinit var downloadDialog: DownLoadListenDialog

    // ── 语音列表 ─────────────────────────────────────────────────────────
    private val speakerAdapter =
        SpeakerAdapter(R.layout.novel_item_speaker_layout).apply {
            // Grid positions are offset by one from speakers, because the grid omits speakers[0].
            // When the voice file is missing, a single-speaker download is shown instead of
            // switching.
            setOnItemClickListener { adapter, view, position ->
                val speaker = data[position]
                val file = getSpeakerFile(speaker.url)
                if (!file.exists()) {
                    ensureDownloadDialog()
                    XPopup.Builder(context)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(downloadDialog.apply {
                            mIsCommon = false
                            mIndex = position
                            mListens = mutableListOf(speaker)
                        })
                        .show()
                } else {
                    // Saves the new speaker URL before the forced restart.
                    StorageUtil.put("novel_listen_speak_key", speaker.url)
                    selectPosition(position)
                    ReadAloud.play(context, restart = true, forceRestartTts = true)
                }
            }

        }
    /**
     * Full speaker list from the config. Grid position p shows speakers[p + 1].
     */
    private var speakers: List<Speaker> = mutableListOf()

    // ── 动画 ─────────────────────────────────────────────────────────────
    private val bottomInAnim by lazy {
        AnimationUtils.loadAnimation(context, R.anim.novel_slide_bottom_in)
    }
    private val bottomOutAnim by lazy {
        AnimationUtils.loadAnimation(context, R.anim.novel_slide_bottom_out)
    }

    // ── 定时器 ────────────────────────────────────────────────────────────
    private val timer by lazy { Timer() }

    // ── 核心 init ────────────────────────────────────────────────────────
    private fun initListenView() {
        // setupRecycler returns early once isInit is set, so a repeated initListenView does not
        // add a second item decoration.
        setupRecycler()
        // A tap on the view itself toggles the inner panel.
        setOnClickListener { onToggleClick(it) }

        binding.apply {
            ivListenNext.setOnClickListener(::onNextClick)
            ivListenLast.setOnClickListener(::onPrevClick)
            listenTimingTv.setOnClickListener(::onTimingClick)
            exitTv.setOnClickListener(::onStopClick)
            ivListenPlay.setOnClickListener(::onPlayToggleClick)

            // The stored value is scaled by 11 for the bar, so the default 4 puts the bar at 44.
            // While dragging, the value is replaced with the thumb position, and that position is
            // what gets stored.
            var progress =
                StorageUtil.getInt("novel_listen_speed_key", 4)
            listenBar.setProgress(progress * 11)
            listenBar.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {
                    progress = seekParams.thumbPosition
                }

                // Persists and restarts TTS only on release, so dragging does not restart playback
                // at each step.
                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                    StorageUtil.put("novel_listen_speed_key", progress)
                    ReadAloud.play(context, restart = true, forceRestartTts = true)
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            })
        }

        (context as? AppCompatActivity)?.let { activity ->
            LiveEventBus.get("xf_status", Int::class.javaObjectType)
                .observe(activity) {
                    // Registered only when the context is an AppCompatActivity, and bound to that
                    // activity's lifecycle.
                    updatePlayStatus(it)
                }
        }

        isInit = true
    }

    /**
     * listPos is a grid position. When wasCommon is true, this also performs the first setup and
     * shows the panel before the selected speaker starts playing.
     */
    private fun onDownloadFinished(wasCommon: Boolean, listPos: Int) {
        if (wasCommon) {
            initListenView()
            isExit = false
            setPanelVisible(true, triggerReRoll = true)
        }
        // Converts the grid position back to a speaker URL. For example, listPos 0 stores
        // speakers[1].url.
        StorageUtil.put("novel_listen_speak_key", speakerAdapter.data[listPos].url)
        speakerAdapter.selectPosition(listPos)
        ReadAloud.play(context, restart = true, forceRestartTts = true)
    }

    private fun onPrevClick(v: View) = ReadAloud.prev(context)
    private fun onNextClick(v: View) = ReadAloud.next(context)
    private fun onTimingClick(v: View) {
        XPopup.Builder(context).asCustom(timingDialog).show()
    }

    private fun onStopClick(v: View) = stopListenStatic()
    /**
     * Shows the panel if it is hidden, otherwise hides it. triggerReRoll true keeps the outer view
     * visible either way.
     */
    private fun onToggleClick(v: View) {
        setPanelVisible(binding.listenCl.visibility != View.VISIBLE, triggerReRoll = true)
    }

    // ── 语音列表 RecyclerView 初始化 ─────────────────────────────────────
    private fun setupRecycler() {
        // The grid needs speakers to hold at least one entry for subList(1, size).
        // observeSpeakersOnce only assigns lists of two or more.
        if (isInit) return
        binding.styleRv.layoutManager = GridLayoutManager(context, 4)
        binding.styleRv.adapter = speakerAdapter
        binding.styleRv.addItemDecoration(SpaceItemDecoration(DensityUtils.dp2px(10)))
        speakerAdapter.run {
            setList(speakers.subList(1, speakers.size))
        }
    }

    // ── 朗读播放/暂停 ─────────────────────────────────────────────────────
    private fun onPlayToggleClick(view: View) {
        // The selected state means playing, because status 1 sets it and status 3 clears it.
        if (view.isSelected) ReadAloud.pause(context)
        else ReadAloud.resume(context)
    }

    // ── TTS 状态更新 ─────────────────────────────────────────────────────
    // xf_status：0 收起面板，1 / 3 切换播放按钮的选中态
    private fun updatePlayStatus(it: Int) {
        // Status 0 also hides this whole view, because triggerReRoll is false. Values other than
        // 0, 1 and 3 are ignored.
        binding.run {
            when (it) {
                1 -> ivListenPlay.isSelected = true
                3 -> ivListenPlay.isSelected = false
                0 -> {
                    ivListenPlay.isSelected = false
                    setPanelVisible(false, triggerReRoll = false)
                }
            }
        }
    }

    // ── 对话框懒初始化 ───────────────────────────────────────────────────
    private fun ensureDownloadDialog() {
        // The callback reads mIndex when the download finishes, so it uses whichever index the
        // last caller set before showing the dialog.
        if (!::downloadDialog.isInitialized) {
            downloadDialog = DownLoadListenDialog(context) {
                onDownloadFinished(it, downloadDialog.mIndex)
            }
        }
    }

    // ── 定时器开始计时 ───────────────────────────────────────────────────
    private fun startTimer() {
        // Cancelling first keeps at most one task counting, and the count restarts from zero.
        timerTask?.cancel()
        timingElapsed = 0
        timerTask = object : TimerTask() {
            override fun run() {
                // Runs on the Timer's own thread, once per tick. It counts only outside episode mode
                // with a nonzero total, then stops reading and resets the count.
                if (timingSelection != TimingDialog.TYPE_EPISODE && timingTotal != 0) {
                    timingElapsed++
                    if (timingElapsed >= timingTotal) {
                        stopListenStatic()
                        timingElapsed = 0
                    }
                }
            }
        }
        // Delay 0 and period 1000 ms, so the first tick runs at once and then once per second.
        timer.schedule(timerTask, 0, 1000L)
    }

    // ── 语音列表加载观察 ─────────────────────────────────────────────────
    /**
     * 外部调用：订阅 loadAgreement
     */
    fun observeSpeakersOnce() {
        // Returns silently when the context is not a BaseBindingActivity, and then nothing loads.
        val activity = context as? BaseBindingActivity<*> ?: return
        NovelRepository.getAndroidListenConfig().observe(activity) { result ->
            result.getOrNull()?.takeIf { it.code == 200 && it.data.speakers.size >= 2 }
                ?.run {
                    // Shares the list with XFListenService before any file check.
                    XFListenService.radioGroup = data.speakers
                    speakers = data.speakers
                    val defaultUrl = speakers[0].url
                    // The first two speakers' files are required. If either is missing, both are
                    // queued for download with grid index 0.
                    if (getSpeakerFile(defaultUrl).exists().not() || getSpeakerFile(speakers[1].url).exists().not()) {
                        ensureDownloadDialog()
                        XPopup.Builder(activity)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(downloadDialog.apply {
                                mIsCommon = true
                                mIndex = 0
                                mListens = ArrayList<Speaker>().apply {
                                    add(data.speakers[0])
                                    add(data.speakers[1])
                                }
                            })
                            .show()
                        return@observe
                    }
                    // If no URL is stored, or the stored URL is no longer in the config, the code
                    // falls back to grid position 0, which is speakers[1].
                    val localUrl = StorageUtil.getString("novel_listen_speak_key")
                    if (localUrl.isNullOrEmpty() || speakers.none { it.url == localUrl }) {
                        onDownloadFinished(true, 0)
                        return@observe
                    }
                    if (!getSpeakerFile(localUrl).exists()) {
                        ensureDownloadDialog()
                        XPopup.Builder(context)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(downloadDialog.apply {
                                mIsCommon = true
                                // Subtracting one maps the list index to a grid position. A URL at
                                // speakers[3] gives mIndex 2.
                                mIndex = speakers.indexOfFirst { it.url == localUrl } - 1
                                speakers.firstOrNull { it.url == localUrl }
                                    ?.let { mListens = mutableListOf(it) }
                            })
                            .show()
                        return@observe
                    }

                    // The saved speaker exists and its file is local, so playback starts directly
                    // at its grid position.
                    onDownloadFinished(true, speakers.indexOfFirst { it.url == localUrl } - 1)
                }
        }
    }

    // ── 停止朗读（统一处理）─────────────────────────────────────────────
    private fun stopListenStatic() {
        // isExit records that reading was stopped here, whether by the exit button, the timer or a
        // detach.
        ReadAloud.stop(context)
        isExit = true
    }

    // ── 面板显示/隐藏 ─────────────────────────────────────────────────────
    /**
     * @param show          true=展示面板，false=收起
     * @param triggerReRoll false 时同时隐藏整个 View
     */
    private fun setPanelVisible(show: Boolean, triggerReRoll: Boolean = true) {
        // The slide animation runs on the inner panel while its visibility changes. The outer
        // view's visibility depends only on triggerReRoll.
        val anim = if (show) bottomInAnim else bottomOutAnim
        binding.listenCl.startAnimation(anim)
        binding.listenCl.visibility = if (show) VISIBLE else GONE
        visibility = if (triggerReRoll) VISIBLE else GONE
    }

    /**
     * Uses the text after the last slash as the file name, so "a/b/voice" maps to
     * listenDirectory/voice. With no slash, lastIndexOf gives -1 and the whole URL is used.
     */
    private fun getSpeakerFile(url: String): File =
        File(listenDirectory, url.substring(url.lastIndexOf("/") + 1))

    // ── 适配器 ────────────────────────────────────────────────────────────
    class SpeakerAdapter(layoutResId: Int) :
        BaseQuickAdapter<Speaker, BaseViewHolder>(layoutResId) {
        /** 选中的位置，方便给上一个选项更改颜色 */
        var selectedPosition: Int = 0
            private set

        /**
         * 选中的位置，方便给上一个选项更改颜色
         */
        fun selectPosition(position: Int) {
            // Refreshes the old position first so it redraws unselected. A negative position falls
            // back to 0.
            notifyItemChanged(selectedPosition)
            if (position < 0) {
                selectedPosition = 0
                notifyItemChanged(0)
                return
            }
            selectedPosition = position
            notifyItemChanged(position)
        }

        override fun convert(holder: BaseViewHolder, item: Speaker) {
            (holder.itemView as? TextView)?.run {
                // Selection is decided per bind by comparing the holder's position with
                // selectedPosition.
                isSelected = holder.layoutPosition == selectedPosition
                // Selected items use white text, and the rest use the reading tint. The mutated
                // state drawables then get a 1 dp tinted stroke on state 0 and a tinted fill on
                // state 1.
                setTextColor(if (isSelected) ContextCompat.getColor(this@SpeakerAdapter.context, com.dalrevex.libfeatures.R.color.white) else ReadBookConfig.tint)
                (background.mutate() as? StateListDrawable)
                    ?.getStateDrawable(0)
                    ?.run {
                        (this as? GradientDrawable)?.setStroke(
                            DensityUtils.dp2px(1),
                            ReadBookConfig.tint
                        )
                    }
                (background.mutate() as? StateListDrawable)
                    ?.getStateDrawable(1)
                    ?.run {
                        (this as? GradientDrawable)?.setTint(ReadBookConfig.tint)
                    }
                // Shows the speaker's name as the item label.
                text = item.name
            }
        }
    }

    /** reading aloud (playing or paused) */
    fun isListening() = ReadAloud.status != Status.STOP

    /**
     * True only for PAUSE, while isListening counts both playing and paused.
     */
    fun isPaused() = ReadAloud.status == Status.PAUSE

    /**
     * Recolours the panel to match the current reading theme. The drawables are mutated so their
     * shared instances are not tinted.
     */
    fun applyReadingTheme() {
        val accent = ReadBookConfig.tint
        binding.apply {
            listenCl.setBackgroundColor(ReadBookConfig.backgroundLight)
            (listenTimingTv.background.mutate() as? GradientDrawable)?.setStroke(DensityUtils.dp2px(1), accent)
            listenTimingTv.setTextColor(accent)
            slowTv.setTextColor(accent)
            fastTv.setTextColor(accent)
            exitTv.setTextColor(accent)
            // Index 0 of compoundDrawables is the start-side drawable, and this line expects one
            // to be set on exitTv.
            exitTv.compoundDrawables[0].mutate().setTint(accent)
        }
    }

    // ── 生命周期 ─────────────────────────────────────────────────────────
    public override fun onDetachedFromWindow() {
        // Cleanup runs only after setup: it stops reading and cancels both the Timer and its task.
        if (isInit) {
            isExit = true
            stopListenStatic()
            timer.cancel()
            timerTask?.cancel()
        }
        super.onDetachedFromWindow()
    }
}
