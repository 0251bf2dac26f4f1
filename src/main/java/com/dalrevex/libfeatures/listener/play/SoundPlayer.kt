/*
 * One shared instance from getInstance wraps a single MediaPlayer, which init() creates on first
 * use. play() either pauses or resumes the path already loaded, or it resets, sets the new data
 * source and prepares asynchronously. The prepared flag guards calls that MediaPlayer rejects
 * before preparation. A main-looper ticker reports progress every 500 ms while playing, and it is
 * cancelled on pause, completion, reset, stop and release.
 */
package com.dalrevex.libfeatures.listener.play

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.dalrevex.union_basic.logger.LoggerManager

/**
 * The one audio player of the app, over Android's MediaPlayer: play(path) loads and starts an
 * episode, or on the path already loaded pauses and resumes it; progress (ms) is reported twice a
 * second while playing.
 */
class SoundPlayer private constructor() : ListenPlayer {
    private var player: MediaPlayer? = null
    private var listener: PlayerListener? = null
    private var progressListener: ((progress: Int, max: Int) -> Unit)? = null
    private var path = ""
    private var prepared = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The ticker reposts itself only while prepared and playing, so its loop ends by itself once
     * playback stops, and tick() starts it again.
     */
    private val ticker = object : Runnable {
        override fun run() {
            val p = player ?: return
            if (prepared && p.isPlaying) {
                progressListener?.invoke(p.currentPosition, p.duration)
                listener?.onProgress(p.currentPosition)
                handler.postDelayed(this, 500)
            }
        }
    }

    fun init() {
        if (player != null) return
        player = MediaPlayer().apply {
            // prepared is set before start so that isPlaying, getProgress and the ticker work at
            // once.
            setOnPreparedListener {
                prepared = true
                it.start()
                listener?.onPrepared()
                tick()
            }
            setOnBufferingUpdateListener { _, percent -> listener?.onBufferingUpdate(percent) }
            setOnCompletionListener {
                handler.removeCallbacks(ticker)
                listener?.onComplete()
            }
            // Returning true marks the error as handled, so onComplete is not also called. The
            // listener is told to pause instead.
            setOnErrorListener { _, what, extra ->
                LoggerManager.log("play error $what/$extra: $path", "SoundPlayer")
                prepared = false
                listener?.pause()
                true
            }
        }
    }

    /** [cover] is the episode's cover (for a notification, which this app doesn't show). [restart] loads [url] even when it is already loaded. */
    @JvmOverloads
    fun play(url: String, cover: String, restart: Boolean = false) {
        init()
        // For example, calling play(a) on a prepared a pauses it, and calling it again resumes
        // without reloading. A new url, or restart set to true, resets the player and prepares it
        // again.
        if (!restart && url == path && prepared) {
            if (isPlaying()) pause() else {
                player?.start()
                listener?.onPrepared()
                tick()
            }
            return
        }
        // path is set before loading so that the error logs and later same-url checks refer to the
        // new episode.
        path = url
        setDataSource(url)
        prepare()
    }

    fun setPlayListener(listener: SoundPlayListener) = setPlayerListener(listener)

    fun setProgressListener(listener: (progress: Int, max: Int) -> Unit) {
        progressListener = listener
    }

    private fun tick() {
        // Removing the callback before posting keeps a single ticker loop even when tick() runs
        // twice.
        handler.removeCallbacks(ticker)
        handler.post(ticker)
    }

    override fun pause() {
        if (isPlaying()) player?.pause()
        handler.removeCallbacks(ticker)
        listener?.pause()
    }

    override fun reset() {
        handler.removeCallbacks(ticker)
        prepared = false
        player?.reset()
    }

    override fun isPlaying(): Boolean = prepared && player?.isPlaying == true

    override fun getDuration(): Int = if (prepared) player?.duration ?: 0 else 0

    override fun stop() {
        if (prepared) player?.stop()
        prepared = false
        handler.removeCallbacks(ticker)
    }

    override fun setDataSource(f_Url: String) {
        // MediaPlayer accepts setDataSource only in its idle state, which reset() restores.
        // reset() also clears prepared.
        reset()
        try {
            player?.setDataSource(f_Url)
        } catch (e: Exception) {
            LoggerManager.log("cannot open $f_Url: $e", "SoundPlayer")
            listener?.pause()
        }
    }

    override fun prepare() {
        try {
            player?.prepareAsync()
        } catch (e: Exception) {
            LoggerManager.log("cannot prepare $path: $e", "SoundPlayer")
        }
    }

    override fun setPlayerListener(listener: PlayerListener) {
        this.listener = listener
    }

    override fun seekTo(millisecond: Int) {
        if (prepared) player?.seekTo(millisecond)
    }

    override fun getProgress(): Int = if (prepared) player?.currentPosition ?: 0 else 0

    /**
     * Clearing path means the same url is loaded afresh later, and the next play() builds a new
     * player through init().
     */
    override fun release() {
        handler.removeCallbacks(ticker)
        player?.release()
        player = null
        prepared = false
        path = ""
    }

    companion object {
        private val shared by lazy { SoundPlayer() }

        @JvmStatic
        fun getInstance() = shared
    }
}
