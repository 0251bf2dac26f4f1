/*
 * Declares the operations an audio player offers for listening playback: load a source, prepare
 * it, play-state control, seeking, progress and duration queries, release.
 */
package com.dalrevex.libfeatures.listener.play;

import org.jetbrains.annotations.NotNull;

public interface ListenPlayer {
    void pause();
    void reset();
    boolean isPlaying();
    int getDuration();
    void stop();
    /**
     * The source is given as a URL string.
     */
    void setDataSource(@NotNull String f_Url);
    void prepare();
    void setPlayerListener(@NotNull PlayerListener listener);
    /**
     * Position and progress values are in milliseconds, judging by the seekTo parameter name.
     */
    void seekTo(int millisecond);
    int getProgress();
    void release();
}
