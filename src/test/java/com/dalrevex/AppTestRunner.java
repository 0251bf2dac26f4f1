package com.dalrevex;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Robolectric's runner, after starting the app's replacement server (stubs/server) once per JVM on
 * a free port of this machine and pointing the app's base-URL setting (app.base_url) at it, before
 * any application starts.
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
}
