package com.dalrevex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the app as a user would, inside a Robolectric test: starts the launcher activity (or a
 * route), follows every activity the app starts, clicks views by id name, lets timers and the
 * network run, prints the view tree and saves screenshots.
 */
public final class AppDriver {
    public Activity current;

    /** starts the manifest's LAUNCHER activity through the real Application */
    public AppDriver launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /** opens an ARouter route with extras ("key=value"; whole numbers become ints) */
    public AppDriver route(String path, String... extras) throws Exception {
        com.alibaba.android.arouter.facade.Postcard card = ARouter.getInstance().build(path);
        for (String e : extras) {
            String[] kv = e.split("=", 2);
            if (kv[1].matches("-?\\d+")) card.withInt(kv[0], Integer.parseInt(kv[1]));
            else card.withString(kv[0], kv[1]);
        }
        card.navigation(RuntimeEnvironment.getApplication()); // this test's app: ARouter keeps the first one it was given
        return settle(0);
    }

    /** the activities started here, oldest first: as on a device, the one below a new screen is paused, and resumed when the screens above it finish */
    private final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    private AppDriver start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty() && resumed(stack.peekLast().get())) stack.peekLast().pause();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.addLast(c);
        current = c.setup().get();
        return settle(0);
    }

    private static boolean resumed(Activity a) {
        return !a.isFinishing() && ((LifecycleOwner) a).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    /** pauses the finished screens on top and resumes the one they uncover */
    private void uncover() {
        boolean finished = false;
        while (!stack.isEmpty() && stack.peekLast().get().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pollLast();
            if (((LifecycleOwner) done.get()).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) done.pause();
            finished = true;
        }
        if (finished && !stack.isEmpty() && !resumed(stack.peekLast().get())) stack.peekLast().resume();
    }

    /** lets the main looper, timers and network calls run for about this many milliseconds, following started activities */
    public AppDriver settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
            }
            uncover();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    public View find(String idName) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        return current.getWindow().getDecorView().findViewById(id);
    }

    public AppDriver click(String idName) throws Exception {
        View v = find(idName);
        if (v == null) throw new AssertionError("no view " + idName + " on " + current.getClass().getSimpleName());
        v.performClick();
        return settle(300);
    }

    public String tree() {
        StringBuilder sb = new StringBuilder(current.getClass().getName()).append('\n');
        dump(current.getWindow().getDecorView(), "", sb);
        return sb.toString();
    }

    public File screenshot(File out) throws Exception {
        View root = current.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }

    private static void dump(View v, String indent, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0) return;
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                id = " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                id = " #" + Integer.toHexString(v.getId());
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        sb.append(indent).append(v.getClass().getSimpleName()).append(id).append(text)
                .append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append("]\n");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ", sb);
        }
    }
}
