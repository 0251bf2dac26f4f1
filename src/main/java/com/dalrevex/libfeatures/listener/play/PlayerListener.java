/*
 * Declares the callbacks a ListenPlayer reports to: preparation done, pause, buffering percentage,
 * playback progress and completion, plus a static default for the buffering callback.
 */
package com.dalrevex.libfeatures.listener.play;

import com.dalrevex.union_basic.logger.LoggerManager;

import org.jetbrains.annotations.NotNull;

public interface PlayerListener {
    void onPrepared();
    void pause();

    void onBufferingUpdate(int percent);

    void onProgress(int progress);

    void onComplete();

    final class PlayerListenerDefaults {
        /**
         * Default body for implementers with nothing to do on buffering; it only logs the percent
         * and ignores the listener argument.
         */
        public static void onBufferingUpdate(@NotNull PlayerListener playerListener, int percent) {
            LoggerManager.INSTANCE.log("onBufferingUpdate:" + percent, "LoggerManager");
        }
    }
}
