/*
 * Abstract base for the app's Android services that also acts as a coroutine scope backed by
 * MainScope. Coroutines launched from a subclass run on the main dispatcher and are cancelled in
 * onDestroy. The service refuses binding by returning null from onBind, and it stops itself when
 * its task is removed.
 */
package com.dalrevex.libfeatures.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.CallSuper;

import com.dalrevex.union_basic.logger.LoggerManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class BaseService extends Service implements CoroutineScope {

    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @CallSuper
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Nullable
    @Override
    public IBinder onBind(@Nullable Intent intent) {
        return null;
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        LoggerManager.INSTANCE.log("BaseService_onDestroy", "LoggerManager");
        // Cancels the job of the MainScope context returned by getCoroutineContext; a subclass
        // that overrides onDestroy without calling super leaves its coroutines running.
        CoroutineScopeKt.cancel(this, null);
    }

    @CallSuper
    @Override
    public void onTaskRemoved(@Nullable Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

        // Stops the service once the user removes the app's task, so a subclass keeping this
        // behaviour must call super.
        stopSelf();
    }

    @NotNull
    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
