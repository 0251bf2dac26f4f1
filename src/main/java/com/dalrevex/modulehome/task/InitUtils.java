/*
 * Runs startup initialization, chosen by the stored "mmkv_first_key" flag. When the flag is false,
 * six tasks are registered with TaskDispatcher, started and awaited. When the flag is true, only
 * the Umeng SDK is pre-initialized. The branch taken is recorded as Otherwise or Present and
 * matched afterwards.
 */
package com.dalrevex.modulehome.task;

import com.umeng.commonsdk.UMConfigure;
import com.dalrevex.modulecommon.launchstarter.TaskDispatcher;
import com.dalrevex.modulenovel.QQFaceTask;
import com.dalrevex.union_basic.ext.BooleanExt;
import com.dalrevex.union_basic.ext.Otherwise;
import com.dalrevex.union_basic.utils.AppUtils;
import com.dalrevex.union_basic.utils.StorageUtil;

import com.dalrevex.union_basic.ext.Present;

import org.jetbrains.annotations.NotNull;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class InitUtils {

    @NotNull
    public static final InitUtils INSTANCE = new InitUtils();

    private InitUtils() {
    }

    public final void init() {
        BooleanExt __booleanExt;
        // The default of true means a missing key is treated the same as a stored true, which is
        // the Otherwise branch.
        if (StorageUtil.INSTANCE.getBoolean("mmkv_first_key", true)) {
            __booleanExt = Otherwise.INSTANCE;
        } else {
            // The dispatcher is initialized with the app context before getInstance and the
            // addTask calls, and every task is added before start.
            TaskDispatcher.init(AppUtils.getContext());
            TaskDispatcher _dispatcher = TaskDispatcher.getInstance();
            _dispatcher.addTask(new ClientTask());
            _dispatcher.addTask(new HomeTask());
            _dispatcher.addTask(new UMTask());
            _dispatcher.addTask(new LiteTask());
            _dispatcher.addTask(new QQFaceTask());
            _dispatcher.addTask(new JGTask());
            _dispatcher.start();
            _dispatcher.await();

            Unit unit = Unit.INSTANCE;
            __booleanExt = new Present<>(unit);
        }
        if (__booleanExt instanceof Otherwise) {
            // Pre-initializes Umeng with the key from UMTask and the fixed channel "channel".
            UMConfigure.preInit(AppUtils.getContext(), UMTask.Companion.getAppKey(), "channel");
        } else if (__booleanExt instanceof Present) {
            ((Present<?>) __booleanExt).getData();
        } else {
            // Only reached for a BooleanExt that is neither Otherwise nor Present, and this method
            // never creates one.
            throw new NoWhenBranchMatchedException();
        }
    }

}
