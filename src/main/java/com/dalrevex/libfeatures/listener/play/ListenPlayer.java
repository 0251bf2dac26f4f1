package com.dalrevex.libfeatures.listener.play;

import kd.d_2;

public interface ListenPlayer {
    void pause();
    void reset();
    boolean isPlaying();
    int getDuration();
    void stop();
    void setDataSource(@d_2 String f_Url);
    void prepare();
    void setPlayerListener(@d_2 PlayerListener listener);
    /**
     * Target position is in milliseconds.
     */
    void seekTo(int millisecond);
    int getProgress();
    void release();
}
