/*
 * Checks the treasure-box notice end to end against the server the runner starts. The test passes
 * the first screen, logs an account in over plain HTTP and drops a box with a two-second duration.
 * It then watches the main screen's box panel show the notice text and hide once the countdown
 * ends.
 */
package com.dalrevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dalrevex.modulehome.ui.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A reader drops a treasure box: the server sends the notice over the box socket; the main screen shows it until its countdown ends. */
@RunWith(AppTestRunner.class)
public class BoxTest {
    /** POSTs form to the server (as another reader's app would) and returns the envelope's data. */
    static JsonObject post(String path, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.base_url") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // getInputStream sends the request, and an HTTP error status throws here before the
        // envelope is read.
        try (InputStream in = c.getInputStream()) {
            JsonObject o = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // The whole body is the failure message, so a refused call shows the server's reply.
            assertEquals(o.toString(), 200, o.get("code").getAsInt());
            return o.getAsJsonObject("data");
        }
    }

    @Test
    public void droppedBoxShowsOnTheMainScreenUntilItsCountdownEnds() throws Exception {
        AppDriver app = new AppDriver().launch();
        // Taps the agree button on the first screen, then gives the start-up six seconds to reach
        // the main screen.
        app.click("tv_agree").settle(6000);
        assertTrue(app.tree(), app.current instanceof MainActivity);
        String token = post("api/v3/login", "user_name=13800000001&user_password=123456", null).get("token").getAsString();
        // duration=2 sets a two-second countdown for the box.
        post("api/dropBox", "content=林间读者投放了一个宝箱&duration=2", token);
        // 800 ms gives the socket notice time to arrive and be drawn.
        app.settle(800);
        assertEquals(View.VISIBLE, app.find("box_cl").getVisibility());
        assertEquals("林间读者投放了一个宝箱", ((TextView) app.find("box_cl").findViewById(app.current.getResources()
                .getIdentifier("content_tv", "id", app.current.getPackageName()))).getText().toString());
        // 3000 ms outlasts the two-second countdown, so the panel must be gone by now.
        app.settle(3000);
        assertEquals(View.GONE, app.find("box_cl").getVisibility());
    }
}
