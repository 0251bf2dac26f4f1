/*
 * Startup task that initializes push by navigating through ARouter to the "/push/service" route.
 */
package com.dalrevex.modulehome.task;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulecommon.launchstarter.task.Task;

public final class JGTask extends Task {

    public JGTask() {
        super();
    }

    @Override
    public boolean runOnMainThread() {
        // Returning false reports that this task does not need the main thread.
        return false;
    }

    @Override
    public void run() {
        /**
         * 初始化极光
         */
        ARouter.getInstance()
                .build("/push/service")
                .navigation();
    }

}
