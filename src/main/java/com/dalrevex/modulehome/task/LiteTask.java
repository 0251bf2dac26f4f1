/*
 * Startup task that initializes LitePal with the application context and reports that it does not
 * need the main thread.
 */
package com.dalrevex.modulehome.task;

import com.dalrevex.modulecommon.launchstarter.task.Task;
import com.dalrevex.union_basic.utils.AppUtils;

import org.litepal.LitePal;

public final class LiteTask extends Task {

    public LiteTask() {
        super();
    }

    @Override
    public boolean runOnMainThread() {
        return false;
    }

    @Override
    public void run() {
        LitePal.initialize(AppUtils.getContext());
    }

}
