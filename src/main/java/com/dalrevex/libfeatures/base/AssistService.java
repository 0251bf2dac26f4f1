/*
 * A bound service with no work of its own: onBind returns a LocalBinder whose getService gives
 * in-process clients the running AssistService instance.
 */
package com.dalrevex.libfeatures.base;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AssistService extends Service {

    public final class LocalBinder extends Binder {
        @NotNull
        public final AssistService getService() {
            return AssistService.this;
        }
    }

    @NotNull
    @Override
    public IBinder onBind(@Nullable Intent intent) {
        // A new binder is created on each call, but each one returns the same service instance.
        return new LocalBinder();
    }
}
