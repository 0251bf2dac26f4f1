/*
 * Runs a list of start-up tasks added with addTask(). start() runs each main-thread task inline,
 * in list order, and hands every other task to one shared cached thread pool. A latch counts only
 * the background tasks that ask to be waited for. await() blocks on that latch for at most ten
 * seconds.
 */
package com.dalrevex.modulecommon.launchstarter;

import android.content.Context;

import com.dalrevex.modulecommon.launchstarter.task.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Runs the app's start tasks: main-thread tasks in start() itself, the others on a background
 * pool; await() blocks until every task that needs waiting for has finished.
 */
public class TaskDispatcher {
    private static Context sContext;
    /**
     * Shared by all dispatchers. A cached pool starts threads as tasks arrive, so background tasks
     * begin at once and in no fixed order.
     */
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    private final List<Task> mTasks = new ArrayList<>();
    /**
     * Has a count of 0 until start(), so await() before start() returns at once.
     */
    private CountDownLatch mWaitLatch = new CountDownLatch(0);

    public static void init(Context context) {
        sContext = context;
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * Returns a new dispatcher on each call, with its own empty task list.
     */
    public static TaskDispatcher getInstance() {
        return new TaskDispatcher();
    }

    public TaskDispatcher addTask(Task task) {
        mTasks.add(task);
        return this;
    }

    public void start() {
        int waits = 0;
        // Example: a waiting main-thread task, a waiting background task and a non-waiting
        // background task give a count of 1. Main-thread tasks are already done when start()
        // returns, so they are not counted.
        for (Task task : mTasks) if (task.needWait() && !task.runOnMainThread()) waits++;
        mWaitLatch = new CountDownLatch(waits);
        for (Task task : mTasks) {
            if (task.runOnMainThread()) {
                task.run();
            } else {
                final boolean counted = task.needWait();
                POOL.execute(() -> {
                    try {
                        task.run();
                    } finally {
                        // Inside finally, so a task that throws still counts down.
                        if (counted) mWaitLatch.countDown();
                    }
                });
            }
        }
    }

    public void await() {
        try {
            // Returns after ten seconds even if counted tasks are still running.
            mWaitLatch.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
