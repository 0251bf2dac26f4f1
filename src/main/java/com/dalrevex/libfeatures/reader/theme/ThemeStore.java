package com.dalrevex.libfeatures.reader.theme;

import com.dalrevex.union_basic.utils.StorageUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/** The reader theme that ThemeManager builds: each setter keeps a value under its name, apply() saves them all. */
public class ThemeStore implements ThemeManager {
    private final Map<String, Integer> values = new LinkedHashMap<>();

    private ThemeStore put(String name, int value) {
        values.put(name, value);
        return this;
    }

    @Override
    public void apply() {
        for (Map.Entry<String, Integer> e : values.entrySet()) StorageUtil.INSTANCE.putInt("reader_theme_" + e.getKey(), e.getValue());
        StorageUtil.INSTANCE.putBoolean("reader_theme_nightMode", nightMode);
    }

    private boolean nightMode;

    @NotNull @Override public ThemeStore setNightMode(boolean enabled) { nightMode = enabled; return this; }
    @NotNull @Override public ThemeStore setDisabledColor(int value) { return put("disabledColor", value); }
    @NotNull @Override public ThemeStore setTextColor(int value) { return put("textColor", value); }
    @NotNull @Override public ThemeStore setBackgroundColor(int value) { return put("backgroundColor", value); }
    @NotNull @Override public ThemeStore setTitleColor(int value) { return put("titleColor", value); }
    @NotNull @Override public ThemeStore setDividerColor(int value) { return put("dividerColor", value); }
    @NotNull @Override public ThemeStore setLinkColor(int value) { return put("linkColor", value); }
    @NotNull @Override public ThemeStore setHintColor(int value) { return put("hintColor", value); }
    @NotNull @Override public ThemeStore setBorderDrawable(int value) { return put("borderDrawable", value); }
    @NotNull @Override public ThemeStore setSliderDrawable(int value) { return put("sliderDrawable", value); }
    @NotNull @Override public ThemeStore setMenuStyle(int value) { return put("menuStyle", value); }
    @NotNull @Override public ThemeStore setAccentColor(int value) { return put("accentColor", value); }
    @NotNull @Override public ThemeStore setButtonStyle(int value) { return put("buttonStyle", value); }
    @NotNull @Override public ThemeStore setProgressDrawable(int value) { return put("progressDrawable", value); }
    @NotNull @Override public ThemeStore setTabStyle(int value) { return put("tabStyle", value); }
    @NotNull @Override public ThemeStore setPanelStyle(int value) { return put("panelStyle", value); }
    @NotNull @Override public ThemeStore setCoverDrawable(int value) { return put("coverDrawable", value); }
    @NotNull @Override public ThemeStore setPageDrawable(int value) { return put("pageDrawable", value); }
    @NotNull @Override public ThemeStore setSwitchStyle(int value) { return put("switchStyle", value); }
    @NotNull @Override public ThemeStore setIconColor(int value) { return put("iconColor", value); }
    @NotNull @Override public ThemeStore setPressedColor(int value) { return put("pressedColor", value); }
    @NotNull @Override public ThemeStore setInputStyle(int value) { return put("inputStyle", value); }
    @NotNull @Override public ThemeStore setSelectedColor(int value) { return put("selectedColor", value); }
    @NotNull @Override public ThemeStore setPanelDrawable(int value) { return put("panelDrawable", value); }
    @NotNull @Override public ThemeStore setListStyle(int value) { return put("listStyle", value); }
    @NotNull @Override public ThemeStore setToolbarStyle(int value) { return put("toolbarStyle", value); }
    @NotNull @Override public ThemeStore setDialogStyle(int value) { return put("dialogStyle", value); }
    @NotNull @Override public ThemeStore setShadowDrawable(int value) { return put("shadowDrawable", value); }
    @NotNull @Override public ThemeStore setBackgroundDrawable(int value) { return put("backgroundDrawable", value); }
    @NotNull @Override public ThemeStore setSelectedDrawable(int value) { return put("selectedDrawable", value); }
}
