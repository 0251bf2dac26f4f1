package com.dalrevex.libfeatures.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import b.i_2;

import com.dalrevex.union_basic.logger.LoggerManager;

import kd.d_2;
import kd.e_2;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class BaseService extends Service implements CoroutineScope {

    /**
     * MainScope dispatches on the main thread and uses a supervisor job, so one failing child
     * leaves its siblings running.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @i_2
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @e_2
    @Override
    public IBinder onBind(@e_2 Intent intent) {
        return null;
    }

    @i_2
    @Override
    public void onDestroy() {
        super.onDestroy();
        LoggerManager.logDefault(LoggerManager.INSTANCE, "BaseService_onDestroy", null, 2, null);
        // Cancels every coroutine in this scope, so none launched here outlive the service.
        CoroutineScopeKt.cancel$default(this, null, 1, null);
    }

    @i_2
    @Override
    public void onTaskRemoved(@e_2 Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

        // Stops the service when the user removes its task.
        stopSelf();
    }

    @d_2
    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
