/*
 * A text button that shows an audio clip's length after a play mark and swaps the mark for a stop
 * square while AudioPlayer plays. setAudio writes the text. play and the player's status callback
 * then edit that text by swapping one mark for the other, so setAudio must run first.
 */
package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dalrevex.libfeatures.listener.AudioPlayer

/** An audio comment's play button: its length, and the audio played (AudioPlayer) until it ends or is stopped. */
class AudioPlayItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var stopListener: (() -> Unit)? = null
    /**
     * The player is built on first use. Any status other than STATUS_PLAY puts the play mark back,
     * clears the selection and runs the stop listener.
     */
    private val player by lazy {
        AudioPlayer(context) {
            if (it != AudioPlayer.STATUS_PLAY) {
                isSelected = false
                text = text.toString().replace("■", "▶")
                stopListener?.invoke()
            }
        }
    }

    fun setAudio(url: String, time: Int) {
        text = "▶ $time\""
    }

    fun play(url: String) {
        isSelected = true
        text = text.toString().replace("▶", "■")
        player.play(url)
    }

    fun stop() {
        // The view stays selected from play until a non-play status arrives, so stop reaches the
        // player only in that span.
        if (isSelected) player.stop()
    }

    fun setPlayerStopListener(block: () -> Unit) {
        stopListener = block
    }
}
