package com.dalrevex.module_column;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.AppDriver;
import com.dalrevex.modulecommon.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Shows the fragment of an ARouter route alone in an activity, as a home tab holds it. */
public final class FragmentHost {
    private FragmentHost() {}

    /** extras: key, value, key, value ... (a whole number, or an object handed on as JSON) */
    public static AppDriver show(String route, Object... extras) throws Exception {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        c.get().setTheme(R.style.Common_AppTheme);
        AppCompatActivity host = c.setup().get();
        Postcard card = ARouter.getInstance().build(route);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) card.withInt((String) extras[i], (Integer) extras[i + 1]);
            else card.withObject((String) extras[i], extras[i + 1]);
        }
        Fragment fragment = (Fragment) card.navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppDriver app = new AppDriver();
        app.current = host;
        return app.settle(3000);
    }
}
