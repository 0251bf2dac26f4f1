/*
 * Records a spoken dubbing of one text segment to an MP3 file in the app cache, lets the user
 * replay or redo it, then uploads it and posts it as a segment comment. One state field drives the
 * main button: after the microphone permission is granted it starts recording, the next tap stops,
 * and the tap after that publishes. The timer, recorder and player callbacks move the dialog
 * between states, and resetToIdle, startRecordingUi and showPublishReady repaint the controls. The
 * caller sets mNid, mChapterId, mSegmentId and mSegmentContent before showing; audioPath and
 * published together decide whether dismiss() asks before closing.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.Manifest
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.paypal.pyplcheckout.sca.runOnUiThread
import com.dalrevex.libfeatures.listener.AudioPlayer
import com.dalrevex.libfeatures.listener.record.MP3Recorder
import com.dalrevex.modulecommon.utils.UploadManager
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelDialogDubbingBottomBinding
import com.dalrevex.modulenovel.logic.repository.CommentRepository
import com.dalrevex.modulenovel.utils.AnimationUtil
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.permission.PermissionUtil
import com.dalrevex.union_basic.utils.dp
import java.io.File
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

/**
 * 配音弹框
 */
class DubbingDialog(context: Context) : BottomPopupView(context) {
    /**
     * Created on first use. It stays on screen from the start of the upload until the comment
     * request answers or the upload fails, and its title shows the upload percentage.
     */
    private val mLoadingPopupView: LoadingPopupView by lazy {
        XPopup.Builder(context).asLoading()
    }

    /**
     * Receives mSegmentId, and only when the comment request returns code 200, just before the
     * dialog closes.
     */
    var mAddDubbingCall: ((Int) -> Unit)? = null

    companion object {
        // 0=未录音，1=录音中，2=录音完成，3=播放中
        private const val STATE_IDLE = 0
        private const val STATE_RECORDING = 1
        private const val STATE_RECORDED = 2
        private const val STATE_PLAYING = 3
    }

    /**
     * The dubbingTv click branches on this value. recordTv, paylStopTv and dismiss() use it to
     * decide whether a player or recorder must be stopped.
     */
    private var state = STATE_IDLE
    /**
     * Created on the first granted recording and reused for later takes. The isInitialized checks
     * keep stop calls from touching it before any take has begun.
     */
    private lateinit var mMP3Recorder: MP3Recorder
    /**
     * A new instance is made on every play. Code that stops it first checks for STATE_PLAYING or
     * isInitialized, so it is not used before the first play.
     */
    private lateinit var mAudioPlayer: AudioPlayer
    /**
     * Null when no count is running. cancelTimer sets it back to null because a cancelled Timer
     * cannot be scheduled again.
     */
    private var timer: Timer? = null
    /**
     * Seconds counted for the current take and sent as audioTime. Only recordTv and
     * discardRecording set it back to 0.
     */
    private var recordSeconds = 0
    /**
     * Set only to true, after a successful publish or when the user confirms leaving. Once set,
     * dismiss() no longer asks about the unsent recording.
     */
    private var published = false

    lateinit var binding: NovelDialogDubbingBottomBinding
    /**
     * An empty value means there is no recording on disk. dismiss() uses this, together with the file
     * existing, to decide whether to ask before closing.
     */
    private var audioPath: String = ""

    /**
     * These are passed unchanged to addSegmentComment and are not checked here. mSegmentContent is
     * also shown in dubbingContentTv on every onShow.
     */
    var mNid: Int = 0
    var mChapterId: Int = 0
    var mSegmentId: Int = 0
    var mSegmentContent: String = ""

    /**
     * binding is lateinit and every other method reads it, so the layout must be inflated here,
     * attached to bottomPopupContainer, before onCreate runs.
     */
    override fun addInnerContent() {
        binding = NovelDialogDubbingBottomBinding.inflate(
            LayoutInflater.from(bottomPopupContainer.context),
            bottomPopupContainer,
            true
        )
    }

    override fun onCreate() {
        super.onCreate()
        binding.run {
            ivClose.setOnClickListener { dismiss() }
            dubbingTv.setOnClickListener {
                when (state) {
                    STATE_IDLE -> {
                        // The permission request needs a FragmentActivity. With any other context
                        // the tap does nothing.
                        val act = context as? FragmentActivity ?: return@setOnClickListener
                        PermissionUtil.requestPermission(
                            act,
                            arrayOf(Manifest.permission.RECORD_AUDIO),
                            granted@{
                                // Each take gets a new file named by the current millisecond, such
                                // as <cache>/<millis>.mp3, and this replaces the previous path.
                                audioPath = PathUtils.getExternalAppCachePath() + "/" + System.currentTimeMillis() + ".mp3"
                                // If the file cannot be created, deleteRecording clears the path
                                // so dismiss() will not ask about it, and the state stays idle.
                                if (!FileUtils.createOrExistsFile(audioPath)) {
                                    ToastUtils.showShort("配音失败，请重试")
                                    deleteRecording()
                                    return@granted
                                }
                                if (!::mMP3Recorder.isInitialized) {
                                    mMP3Recorder = MP3Recorder()
                                }
                                mMP3Recorder.setOutputPath(audioPath)
                                // The recorder starts before the timer and the UI change, so an
                                // IOException leaves no timer running. The catch then resets the
                                // UI and removes the file and its path.
                                try {
                                    mMP3Recorder.start()
                                    startTimer()
                                    startRecordingUi(binding)
                                    showToast("开始录音")
                                } catch (e: IOException) {
                                    resetToIdle(binding)
                                    deleteRecording()
                                    e.printStackTrace()
                                }
                            }
                        )
                    }
                    // A second tap ends the take and shows the publish, re-record and play
                    // controls.
                    STATE_RECORDING -> stopAndShowPublish()
                    STATE_RECORDED -> {
                        // Publishing uploads the file under "audio/" and only then posts the
                        // comment with the returned url.
                        mLoadingPopupView.show()
                        UploadManager.getInstance().uploadFile(context, 0, "audio/", File(audioPath), object : UploadManager.UploadListener {
                            override fun onFailure(i: Int) {
                                mLoadingPopupView.dismiss()
                                showToast("上传失败")
                            }

                            override fun onProgress(index: Int, curren: Long, total: Long) {
                                // Integer math: 512 of 2048 bytes gives 512*100/2048 = 25.
                                mLoadingPopupView.setTitle("上传进度 ${curren * 100 / total} %")
                            }

                            override fun onSuccess(index: Int, filename: String, url: String) {
                                // The comment request and its observer are set up on the UI
                                // thread, with the dialog as the lifecycle owner.
                                runOnUiThread {
                                    CommentRepository
                                        .addSegmentComment(
                                            novelId = mNid,
                                            chapterId = mChapterId,
                                            segmentId = mSegmentId,
                                            content = "",
                                            segmentContent = mSegmentContent,
                                            audio = "/$url",
                                            audioTime = recordSeconds
                                        )
                                        .observe(this@DubbingDialog) { result ->
                                            val responseModel = result.getOrNull()
                                            // If the result is null or the code is not 200, only
                                            // the loading popup closes. The dialog stays in
                                            // STATE_RECORDED, so the user can tap publish again.
                                            if (null != responseModel) {
                                                if (responseModel.code == 200) {
                                                    // 重置录制 UI
                                                    binding.recordTv.callOnClick()
                                                    showToast("发表成功")
                                                    // This must be set before dismiss(), or dismiss() would ask
                                                    // about the recording that was just sent.
                                                    published = true
                                                    // 通知调用方
                                                    mAddDubbingCall?.invoke(mSegmentId)
                                                    dismiss()
                                                }
                                            }
                                            mLoadingPopupView.dismiss()
                                        }
                                }
                            }
                        })
                    }
                }
            }

            recordTv.setOnClickListener {
                // The counter and UI are reset and any playback is stopped. audioPath still points
                // to the old take until a new one starts.
                if (state == STATE_PLAYING) {
                    // The player is stopped and released before resetToIdle sets the state to
                    // idle.
                    mAudioPlayer.stop()
                    mAudioPlayer.release()
                }
                recordSeconds = 0
                resetToIdle(binding)
            }
            // This toggles playback. While playing, it stops and releases the player and goes back
            // to STATE_RECORDED with the play icon. Otherwise playRecording starts a player, and
            // that player's STATUS_PLAY callback switches to STATE_PLAYING.
            paylStopTv.setOnClickListener {
                if (state == STATE_PLAYING) {
                    mAudioPlayer.stop()
                    mAudioPlayer.release()
                    state = STATE_RECORDED
                    paylStopTv.text = "播放"

                    val playIcon = context.getDrawable(R.mipmap.play_icon_white)
                    playIcon?.setBounds(0, 0, playIcon.minimumWidth, playIcon.minimumHeight)
                    paylStopTv.setCompoundDrawables(null, playIcon, null, null)
                } else {
                    playRecording()
                }
            }
        }
    }

    /**
     * Enters STATE_RECORDING. It shows the red dot, the wave image and the stop icon, and animates
     * recordTv and paylStopTv hidden, so re-recording and playback cannot be used during a take.
     */
    private fun startRecordingUi(binding: NovelDialogDubbingBottomBinding) {
        state = STATE_RECORDING
        binding.dubbingTv.text = ""
        binding.dubbingStopIv.isVisible = true

        val dotIcon = context.getDrawable(R.mipmap.red_circle_icon)
        if (dotIcon != null) {
            dotIcon.setBounds(0, 0, dotIcon.minimumWidth, dotIcon.minimumHeight)
            binding.dubbingStateTv.setCompoundDrawables(dotIcon, null, null, null)
        }
        binding.dubbingStateTv.text = "录音中"

        binding.dubbingTv.text = ""
        binding.audioWavesIv.isVisible = true

        binding.dubbingSynchronizeCb.isVisible = false

        AnimationUtil.animateVisibility(binding.recordTv, false, 0)
        AnimationUtil.animateVisibility(binding.paylStopTv, false, 1)
    }

    /**
     * The recorder exists only after a granted start. Before that, this call does nothing and the
     * state is left unchanged.
     */
    private fun stopAndShowPublish() {
        if (::mMP3Recorder.isInitialized) {
            mMP3Recorder.setPause(false)
            mMP3Recorder.stop()
            showPublishReady(binding)
        }
    }

    /**
     * The timer is cancelled before the state becomes STATE_RECORDED. Otherwise a later tick at
     * 120 seconds or more would click dubbingTv, which in that state starts an upload.
     */
    private fun showPublishReady(binding: NovelDialogDubbingBottomBinding) {
        cancelTimer()
        state = STATE_RECORDED
        binding.dubbingTv.setCompoundDrawables(null, null, null, null)
        binding.dubbingTv.text = "发布"
        binding.dubbingStopIv.isVisible = false
        binding.dubbingStateTv.setCompoundDrawables(null, null, null, null)
        binding.dubbingStateTv.text = "最长2分钟"
        binding.audioWavesIv.isVisible = false
        binding.dubbingSynchronizeCb.isVisible = false
        AnimationUtil.animateVisibility(binding.recordTv, true, 0)
        AnimationUtil.animateVisibility(binding.paylStopTv, true, 1)
    }

    /**
     * Returns every control to STATE_IDLE and cancels the timer. It leaves audioPath and
     * recordSeconds alone, so callers clear those themselves where needed.
     */
    private fun resetToIdle(binding: NovelDialogDubbingBottomBinding) {
        state = STATE_IDLE
        cancelTimer()
        binding.dubbingTv.setCompoundDrawables(null, null, null, null)
        binding.dubbingTv.text = "开始配音"
        binding.dubbingStopIv.isVisible = false
        binding.dubbingStateTv.setCompoundDrawables(null, null, null, null)
        binding.dubbingStateTv.text = "最长2分钟"
        binding.audioWavesIv.isVisible = false
        binding.dubbingTimeTv.text = "00:00"
        binding.dubbingSynchronizeCb.isVisible = false
        binding.paylStopTv.text = "播放"

        val playIcon = context.getDrawable(R.mipmap.play_icon_white)!!
        playIcon.setBounds(0, 0, playIcon.minimumWidth, playIcon.minimumHeight)
        binding.paylStopTv.setCompoundDrawables(null, playIcon, null, null)

        AnimationUtil.animateVisibility(binding.recordTv, false, 0)
        AnimationUtil.animateVisibility(binding.paylStopTv, false, 1)
    }


    /**
     * The first tick comes after 1 s and then one every second, on the Timer's own thread. The
     * text update and the automatic stop are posted to the main thread. At 120 seconds the posted
     * click on dubbingTv, still in STATE_RECORDING, ends the take.
     */
    private fun startTimer() {
        if (timer == null) {
            timer = Timer()
        }
        timer?.schedule(object : TimerTask() {
            override fun run() {
                recordSeconds++

                ThreadUtils.runOnUiThread { setTimerText(recordSeconds) }
                if (recordSeconds >= 120) {
                    // 到达最长时长，在主线程自动结束录音
                    ThreadUtils.runOnUiThread { binding.dubbingTv.callOnClick() }
                }
            }
        }, 1000, 1000)
    }

    /**
     * The timer is set back to null so the next startTimer builds a fresh Timer.
     */
    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }


    /**
     * Pads to mm:ss. For example, 7 gives "00:07", and 75 gives m=1 and s=15, which shows "01:15".
     */
    private fun setTimerText(second: Int) {
        if (second < 60) {
            var ss = second.toString()
            if (ss.length <= 1) {
                ss = "0$ss"
            }
            binding.dubbingTimeTv.text = "00:$ss"
        } else {
            val m = second / 60
            val s = second - m * 60
            var ss = s.toString()
            if (ss.length <= 1) {
                ss = "0$ss"
            }
            binding.dubbingTimeTv.text = "0$m:$ss"
        }
    }

    /** 播放本地录音 */
    private fun playRecording() {
        // The path is empty after a discard, so playback needs both a path and an existing file.
        if (TextUtils.isEmpty(audioPath) || !File(audioPath).exists()) {
            ToastUtils.showShort("文件不存在")
            return
        }
        // A new player is made for each play, and its status callback updates the state and the
        // button.
        mAudioPlayer = getAudioPlayer()
        mAudioPlayer.play(audioPath)
    }

    /**
     * STATUS_PLAY always switches to STATE_PLAYING with the stop icon. STATUS_STOP and STATUS_END
     * go back to STATE_RECORDED only when playing; STATUS_END also releases the player.
     */
    private fun getAudioPlayer(): AudioPlayer {
        return AudioPlayer(context) { status ->
            when (status) {
                AudioPlayer.STATUS_STOP -> {
                    if (state == STATE_PLAYING) {
                        state = STATE_RECORDED
                        binding.paylStopTv.text = "播放"

                        val playIcon = context.getDrawable(R.mipmap.play_icon_white)
                        playIcon?.setBounds(0, 0, playIcon.minimumWidth, playIcon.minimumHeight)
                        binding.paylStopTv.setCompoundDrawables(null, playIcon, null, null)
                    }
                }
                AudioPlayer.STATUS_PLAY -> {
                    state = STATE_PLAYING
                    binding.paylStopTv.text = "停止"

                    val stopIcon = context.getDrawable(R.mipmap.dubbing_stop_icon)
                    stopIcon?.setBounds(0, 0, stopIcon.minimumWidth, stopIcon.minimumHeight)
                    binding.paylStopTv.setCompoundDrawables(null, stopIcon, null, null)
                }
                AudioPlayer.STATUS_END -> {
                    if (state == STATE_PLAYING) {
                        state = STATE_RECORDED
                        binding.paylStopTv.text = "播放"
                        mAudioPlayer.release()

                        val playIcon = context.getDrawable(R.mipmap.play_icon_white)
                        playIcon?.setBounds(0, 0, playIcon.minimumWidth, playIcon.minimumHeight)
                        binding.paylStopTv.setCompoundDrawables(null, playIcon, null, null)
                    } else {
                        // STATUS_END when not playing goes through discardRecording, which clears
                        // the path and counter and resets to idle.
                        discardRecording()
                    }
                }
            }
        }
    }

    /** 放弃本地录音文件，清状态 */
    private fun discardRecording() {
        // Only the path is cleared here. With it empty, dismiss() no longer asks and playRecording
        // refuses to play.
        audioPath = ""
        recordSeconds = 0
        if (::mAudioPlayer.isInitialized) {
            mAudioPlayer.stop()
        }
        resetToIdle(binding)
    }

    /** 删除已有录音文件 */
    private fun deleteRecording() {
        // The file is deleted before its path is cleared. The recorder is stopped only if it
        // reports that it is recording.
        FileUtils.delete(audioPath)
        audioPath = ""
        if (::mMP3Recorder.isInitialized && mMP3Recorder.isRecording()) {
            mMP3Recorder.stop()
        }
    }

    /**
     * The first call with an unpublished recording file only shows the confirm dialog. Confirming
     * sets published before calling dismiss() again, so the second pass skips the prompt and closes.
     */
    override fun dismiss() {
        if (!published && !TextUtils.isEmpty(audioPath) && File(audioPath).exists()) {
            XPopup.Builder(context)
                .R(false)
                .asConfirm(
                    "配音暂未发布，退出将不再保存该配音",
                    "",
                    "取消",
                    "确定",
                    {
                        published = true
                        dismiss()
                    },
                    null,
                    false,
                    com.dalrevex.modulecommon.R.layout.common_dialog_common,
                ).show()
            return
        }
        // Once the prompt is passed, the timer stops and a take in progress is ended, which moves
        // it to STATE_RECORDED. Playback is stopped and released before the popup closes.
        cancelTimer()
        if (state == STATE_RECORDING) {
            stopAndShowPublish()
        }
        if (state == STATE_PLAYING) {
            mAudioPlayer.stop()
            mAudioPlayer.release()
        }
        super.dismiss()
    }

    override fun onShow() {
        super.onShow()
        // This is set on every show, so segment text assigned after creation still appears.
        binding.dubbingContentTv.text = mSegmentContent
    }

    /**
     * Caps the popup at the screen height minus 86 dp.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() - 86.dp
    }
}
