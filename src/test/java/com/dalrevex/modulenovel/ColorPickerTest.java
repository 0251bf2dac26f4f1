/*
 * Opens the reader on novel 1, then the colour picker above it, and drives the picker's colour
 * panel and brightness bar with single synthetic touches. Each result is read from two places:
 * ReadBookConfig's stored text colour and the reader's ChapterProvider content paint. touch builds
 * one MotionEvent at the current uptime and sends it straight to a view.
 */
package com.dalrevex.modulenovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dalrevex.AppDriver;
import com.dalrevex.AppTestRunner;
import com.dalrevex.libfeatures.reader.config.ReadBookConfig;
import com.dalrevex.libfeatures.reader.page.provider.ChapterProvider;
import com.dalrevex.modulenovel.ui.activity.ColorPickerActivity;
import com.dalrevex.modulenovel.ui.activity.ReadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The reader's full colour picker (/novel/colorPicker): a picked colour becomes the page's text colour; reset gives the old one back. */
@RunWith(AppTestRunner.class)
public class ColorPickerTest {
    static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are the same instant, and the final 0 is the meta state, so no
        // modifier keys are held.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    @Test
    public void aPickedColourReachesTheReader() throws Exception {
        AppDriver app = ReadActivityTest.openReader(1);
        ReadActivity reader = (ReadActivity) app.current;
        // The colour from before picking is kept, since reset must bring exactly this value back.
        String before = ReadBookConfig.INSTANCE.getConfig().getTextColor();
        app.route("/novel/colorPicker").settle(1000);
        assertTrue(app.tree(), app.current instanceof ColorPickerActivity);
        View panel = app.find("color_picker_panel");
        // The panel is laid out by hand at 360 by 160, so touch coordinates land at known spots;
        // 0,0 is its top-left corner.
        panel.layout(0, 0, 360, 160);
        touch(panel, MotionEvent.ACTION_DOWN, 0, 0); // hue 0, full saturation: red
        app.settle(300);
        assertEquals("#FF0000", ReadBookConfig.INSTANCE.getConfig().getTextColor());
        // Color.RED is 0xFFFF0000, the stored #FF0000 with full alpha, so the reader's paint
        // changed along with the config.
        assertEquals(Color.RED, ChapterProvider.INSTANCE.getContentPaint().getColor());
        View bright = app.find("color_picker_bright");
        bright.layout(0, 0, 200, 32);
        // x 160 on a 200-wide bar is 160 / 200 = 0.8, and 0.8 × 255 = 204 = 0xCC, which gives
        // #CC0000.
        touch(bright, MotionEvent.ACTION_DOWN, 160, 10); // four fifths as bright
        assertEquals("#CC0000", ReadBookConfig.INSTANCE.getConfig().getTextColor());

        app.click("reset_tv");
        assertEquals(before, ReadBookConfig.INSTANCE.getConfig().getTextColor());
        // Closing the picker must leave the reader beneath it running.
        app.current.finish();
        app.settle(500);
        assertTrue(!reader.isFinishing());
    }
}
