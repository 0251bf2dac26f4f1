package com.dalrevex.libfeatures.listener.play

/** The player screen's listener: a PlayerListener whose progress comes through SoundPlayer.setProgressListener instead. */
interface SoundPlayListener : PlayerListener {
    override fun onProgress(progress: Int) {}
}
