// Small working replacement of the city picker's CityPickerView (com.lljjcoder), written from this project's callers:
// showCityPicker() opens a panel at the bottom of the activity (over its decor view) with three wheels, province,
// city and district (regions from RegionData); picking a province or city refills the wheels after it. Confirm hands
// the three picks to the listener, cancel or a tap outside calls onCancel; both close the panel.
package com.lljjcoder.style.citypickerview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.List;

/**
 * Builds the whole panel anew, with a fresh RegionData, on each showCityPicker and holds it in
 * overlay until close, so a second call while the panel is open does nothing. Each wheel is a
 * NumberPicker whose value is an index into the list for the pick on the wheel before it. fill
 * gives an empty or null list one blank row. pick clamps the index to the list and yields null for
 * an empty one, so a missing city or district reaches the listener as null. close clears overlay
 * before calling the listener.
 */
public class CityPickerView {
    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private FrameLayout overlay;

    /**
     * init only keeps the context, where the library's init loads its full region data; the
     * regions offered here are the few in RegionData.
     */
    public void init(Context context) { this.context = context; }

    public void setConfig(CityConfig config) { this.config = config; }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) { this.listener = listener; }

    public void showCityPicker() {
        Activity activity = activity(context);
        if (activity == null || overlay != null) return;
        RegionData data = new RegionData(config.isShowGAT());
        float d = activity.getResources().getDisplayMetrics().density;
        overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(Color.argb(0x7f, 0, 0, 0));
        overlay.setOnClickListener(v -> close(false, null, null, null));
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = button(activity, "取消", Color.GRAY, d), confirm = button(activity, "确定", parse(config.getConfirmTextColorStr()), d);
        bar.addView(cancel);
        bar.addView(new android.view.View(activity), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm);
        panel.addView(bar);
        LinearLayout wheels = new LinearLayout(activity);
        NumberPicker provinceWheel = wheel(activity), cityWheel = wheel(activity), districtWheel = wheel(activity);
        for (NumberPicker w : new NumberPicker[]{provinceWheel, cityWheel, districtWheel}) {
            wheels.addView(w, new LinearLayout.LayoutParams(0, (int) (40 * d * Math.max(3, config.getVisibleItems()) / 2), 1f));
        }
        panel.addView(wheels);
        fill(provinceWheel, data.provinces);
        Runnable refillDistricts = () -> fill(districtWheel, data.districts.get(pick(data.cities.get(pick(data.provinces, provinceWheel)), cityWheel)));
        Runnable refillCities = () -> {
            fill(cityWheel, data.cities.get(pick(data.provinces, provinceWheel)));
            refillDistricts.run();
        };
        refillCities.run();
        provinceWheel.setOnValueChangedListener((p, o, n) -> refillCities.run());
        cityWheel.setOnValueChangedListener((p, o, n) -> refillDistricts.run());
        cancel.setOnClickListener(v -> close(false, null, null, null));
        confirm.setOnClickListener(v -> {
            ProvinceBean province = pick(data.provinces, provinceWheel);
            CityBean city = pick(data.cities.get(province), cityWheel);
            close(true, province, city, pick(data.districts.get(city), districtWheel));
        });
        overlay.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void close(boolean confirmed, ProvinceBean province, CityBean city, DistrictBean district) {
        if (overlay == null) return;
        if (overlay.getParent() instanceof ViewGroup) ((ViewGroup) overlay.getParent()).removeView(overlay);
        overlay = null;
        if (listener == null) return;
        if (confirmed) listener.onSelected(province, city, district);
        else listener.onCancel();
    }

    private static <T> T pick(List<T> list, NumberPicker wheel) {
        return list == null || list.isEmpty() ? null : list.get(Math.min(wheel.getValue(), list.size() - 1));
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        int n = items == null ? 0 : items.size();
        String[] names = new String[Math.max(1, n)];
        names[0] = "";
        for (int i = 0; i < n; i++) names[i] = items.get(i).toString();
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
    }

    private static NumberPicker wheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return wheel;
    }

    private static TextView button(Context context, String text, int color, float density) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setTextColor(color);
        t.setTextSize(16);
        int pad = (int) (14 * density);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    private static int parse(String color) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException | NullPointerException e) {
            return Color.BLUE;
        }
    }

    private static Activity activity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
