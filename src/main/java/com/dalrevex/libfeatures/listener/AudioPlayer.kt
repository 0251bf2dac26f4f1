/*
 * Each play() releases the earlier MediaPlayer and builds a new one that prepares asynchronously,
 * then starts itself and reports STATUS_PLAY once ready. Both completion and errors report
 * STATUS_END. stop() reports STATUS_STOP even when nothing is playing.
 */
package com.dalrevex.libfeatures.listener

import android.content.Context
import android.media.MediaPlayer

/** Plays one audio file or address (Android's MediaPlayer) and reports its state to [listener]. */
class AudioPlayer(private val context: Context, private val listener: (Int) -> Unit) {
    companion object {
        const val STATUS_STOP = 0
        const val STATUS_PLAY = 1
        const val STATUS_END = 2
    }

    private var player: MediaPlayer? = null

    fun play(path: String) {
        release()
        player = MediaPlayer().apply {
            setOnCompletionListener { listener(STATUS_END) }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            setOnErrorListener { _, _, _ -> listener(STATUS_END); true }
            setOnPreparedListener {
                it.start()
                listener(STATUS_PLAY)
            }
            setDataSource(path)
            prepareAsync()
        }
    }

    fun stop() {
        player?.takeIf { runCatching { it.isPlaying }.getOrDefault(false) }?.stop()
        listener(STATUS_STOP)
    }

    fun release() {
        player?.release()
        player = null
    }
}
