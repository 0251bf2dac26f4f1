/*
 * Stand-in for the MP3 voice recorder (an MP3 encoder over the microphone): records the microphone
 * with Android's MediaRecorder (AAC) into the given file, so a dubbing can be taken, played back and
 * uploaded.
 */
package com.dalrevex.libfeatures.listener.record

import android.media.MediaRecorder
import java.io.IOException

class MP3Recorder {
    private var recorder: MediaRecorder? = null
    private var outputPath = ""
    private var recording = false

    fun setOutputPath(path: String) {
        outputPath = path
    }

    @Throws(IOException::class)
    fun start() {
        stop()
        recorder = MediaRecorder().apply {
            try {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(outputPath)
                prepare()
                start()
            } catch (e: Exception) {
                release()
                throw e
            }
        }
        recording = true
    }

    fun setPause(pause: Boolean) {
        if (!recording) return
        if (pause) recorder?.pause() else recorder?.resume()
    }

    fun stop() {
        if (!recording) return
        recording = false
        runCatching { recorder?.stop() }
        recorder?.release()
        recorder = null
    }

    fun isRecording() = recording
}
