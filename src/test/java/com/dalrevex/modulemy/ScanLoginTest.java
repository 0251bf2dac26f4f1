/*
 * Tests logging a web page in by scanning its QR code. web() plays the page: it asks the server
 * for a login code, and later polls that code's status by its uuid. The phone side feeds the code
 * to the scan screen, which moves to a confirm screen showing the logged-in user. The status poll
 * reads confirmed as false before the login button and true after it.
 */
package com.dalrevex.modulemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.modulemy.ui.activity.ScanLoginActivity;
import com.dalrevex.modulemy.ui.activity.ScanLoginWebActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Logging in on a web page by scanning its QR code (/my/activity/scan_login_web, then scan_login). */
@RunWith(AppTestRunner.class)
public class ScanLoginTest {
    /** What the web page asks the server (as the page would), the envelope's data. */
    static JsonObject web(String pathAndQuery) throws Exception {
        // The base URL comes from the app.base_url system property, and pathAndQuery is appended
        // to it as is.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.base_url") + pathAndQuery).openConnection();
        try (InputStream in = c.getInputStream()) {
            // The whole body is read as UTF-8 and only the envelope's data member is returned; if
            // data is absent this returns null.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        }
    }

    @Test
    public void scannedCodeLogsTheWebPageIn() throws Exception {
        JsonObject code = web("api/webLoginQrCode?platform=PC");
        AppDriver app = LoginTest.logIn("13800000007", "111111"); // a reader whom no test renames
        app.route("/my/activity/scan_login_web").settle(500);
        ((ScanLoginWebActivity) app.current).onScanResult("not a login code");
        assertTrue(app.current instanceof ScanLoginWebActivity);
        ((ScanLoginWebActivity) app.current).onScanResult(code.toString());
        app.settle(500);
        assertTrue(app.current instanceof ScanLoginActivity);
        assertEquals("钱包测试员", ((android.widget.TextView) app.find("name_tv")).getText().toString());
        // Before the phone confirms, the web page's poll still reads unconfirmed.
        assertFalse(web("api/webLoginStatus?uuid=" + code.get("uuid").getAsString()).get("confirmed").getAsBoolean());
        app.click("login_btn").settle(1500);
        assertTrue(app.current.isFinishing());
        assertTrue(web("api/webLoginStatus?uuid=" + code.get("uuid").getAsString()).get("confirmed").getAsBoolean());
    }
}
