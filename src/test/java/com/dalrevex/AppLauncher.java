package com.dalrevex;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric (not a test: surefire skips the name). Options:
 *   -Dapp.route=/path/to/route   open this route after the start (with -Dapp.extras=key=value,key2=3)
 *   -Dapp.clicks=id1,id2         click these views (resource id names) one after another
 *   -Dapp.wait=3000              milliseconds to let timers and the network run after each step
 *   -Dapp.until=MainActivity     then let the app run until this screen (activity's simple name) is open, up to a minute
 *   -Dapp.screenshots=dir        where the PNG of each step goes (default target/screenshots)
 * Each step prints the current screen's view tree and saves its PNG.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    private int step;

    @Test
    public void launch() throws Exception {
        long wait = Long.parseLong(System.getProperty("app.wait", "3000"));
        AppDriver app = new AppDriver().launch();
        show(app, "start");
        String route = System.getProperty("app.route", "");
        if (!route.isEmpty()) {
            String extras = System.getProperty("app.extras", "");
            app.settle(wait).route(route, extras.isEmpty() ? new String[0] : extras.split(","));
            show(app.settle(wait), "route");
        }
        for (String id : System.getProperty("app.clicks", "").split(",")) {
            if (id.isEmpty()) continue;
            app.click(id).settle(wait);
            show(app, id);
        }
        String until = System.getProperty("app.until", "");
        if (!until.isEmpty()) {
            long end = System.currentTimeMillis() + 60_000;
            while (!app.current.getClass().getSimpleName().equals(until) && System.currentTimeMillis() < end) app.settle(500);
            show(app.settle(wait), until);
        }
    }

    private void show(AppDriver app, String what) throws Exception {
        System.out.println("== " + what + ": " + app.tree());
        File dir = new File(System.getProperty("app.screenshots", "target/screenshots"));
        String name = String.format("%02d-%s-%s.png", ++step, what.replace('/', '_'), app.current.getClass().getSimpleName());
        System.out.println("screenshot -> " + app.screenshot(new File(dir, name)));
    }
}
