package com.dalrevex.modulecommon.launchstarter.task;

/**
 * One piece of the app's start work, run by TaskDispatcher.
 */
public abstract class Task implements Runnable {
    /** whether TaskDispatcher.await() waits for this task */
    public boolean needWait() {
        return false;
    }

    /** whether the task runs on the calling (main) thread during start() */
    public boolean runOnMainThread() {
        return false;
    }
}
