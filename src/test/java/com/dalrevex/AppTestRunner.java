package com.dalrevex;

import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;

import stubserver.StubServer;

/**
 * Robolectric's runner, after starting the app's replacement server (stubs/server) once per JVM on
 * a free port of this machine and pointing the app's base-URL setting (app.base_url) at it, before
 * any application starts. After each test it finishes that test's activities, as leaving the app
 * would, so no main screen's box socket and countdown outlive their test.
 */
public class AppTestRunner extends RobolectricTestRunner {
    static StubServer server;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        synchronized (AppTestRunner.class) {
            if (server == null) {
                try {
                    server = new StubServer();
                    System.setProperty("app.base_url", server.start(0));
                } catch (java.io.IOException e) {
                    throw new InitializationError(e);
                }
            }
        }
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return FinishingLifecycle.class;
    }

    public static class FinishingLifecycle extends DefaultTestLifecycle {
        @Override
        public void afterTest(java.lang.reflect.Method method) {
            for (android.app.Activity a : com.blankj.utilcode.util.ActivityUtils.getActivityList()) a.finish();
            super.afterTest(method);
        }
    }
}
