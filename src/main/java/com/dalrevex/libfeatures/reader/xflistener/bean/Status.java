/*
 * Holds the integer codes for listening playback state: stopped, playing and paused.
 */
package com.dalrevex.libfeatures.reader.xflistener.bean;

import org.jetbrains.annotations.NotNull;

public final class Status {

    private Status() {
    }

    public static final int STOP = 0;
    public static final int PLAY = 1;
    /**
     * Paused is 3, not 2; code comparing against these codes must use the constants rather than
     * assume consecutive values.
     */
    public static final int PAUSE = 3;

    @NotNull
    public static final Status INSTANCE = new Status();
}
