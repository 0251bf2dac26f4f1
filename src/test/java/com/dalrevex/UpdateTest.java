package com.dalrevex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ProgressBar;

import com.dalrevex.modulehome.ui.MainActivity;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** The server offers a newer version: the main screen shows the update dialog, and "update" downloads the package from the server;
 * the about page marks it and offers it. */
@RunWith(AppTestRunner.class)
public class UpdateTest {
    /** An operator publishes a version on the server (api/publishVersion). */
    static void publish(int code, String name) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.base_url") + "api/publishVersion").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(("versionCode=" + code + "&versionName=" + name).getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    @Test
    public void aboutPageOffersTheNewerVersion() throws Exception {
        AppDriver app = com.dalrevex.modulemy.LoginTest.logIn("13800000077", "777777").route("/my/activity/my_about").settle(1500);
        assertEquals(android.view.View.GONE, app.find("tv_new").getVisibility());
        publish(2, "1.1.0");
        try {
            app.route("/my/activity/my_about").settle(1500);
            assertEquals(android.view.View.VISIBLE, app.find("tv_new").getVisibility());
            app.click("rl_update").settle(500);
            assertNotNull(app.tree(), app.find("update_btn"));
        } finally {
            publish(1, "1.0.0");
        }
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        publish(2, "1.1.0");
        try {
            // settles long enough that a splash countdown left by an earlier test has opened its main screen too
            AppDriver app = new AppDriver().route("/home/activity/main").settle(4000);
            assertTrue(app.current instanceof MainActivity);
            app.click("update_btn").settle(1500);
            ProgressBar progress = (ProgressBar) app.find("progress_bar");
            for (int i = 0; i < 40 && progress.getProgress() < 100; i++) app.settle(250); // a loaded machine downloads slower
            assertEquals(100, progress.getProgress());
            File apk = new File(app.current.getExternalCacheDir(), "update_1.1.0.apk");
            try (InputStream served = StubServer.class.getResourceAsStream("files/app/app-release.apk")) {
                assertArrayEquals(served.readAllBytes(), Files.readAllBytes(apk.toPath()));
            }
        } finally {
            publish(1, "1.0.0");
        }
    }
}
