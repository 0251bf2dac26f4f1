package com.dalrevex.libfeatures.reader.theme;

import b.f;
import b.j_2;
import b.l_2;

import kd.d_2;

/**
 * Each setter returns ThemeStore, so calls can be chained before apply().
 */
public interface ThemeManager {
    void apply();

    /**
     * The annotation on each int parameter sets which kind of resource id or value it takes. Pass
     * only matching ids.
     */
    @d_2
    ThemeStore setDisabledColor(@j_2 int value);

    @d_2
    ThemeStore setTextColor(@j_2 int value);

    @d_2
    ThemeStore setBackgroundColor(@j_2 int value);

    @d_2
    ThemeStore setTitleColor(@j_2 int value);

    @d_2
    ThemeStore setDividerColor(@j_2 int value);

    @d_2
    ThemeStore setLinkColor(@j_2 int value);

    /**
     * This is the only setter taking a boolean rather than an int id.
     */
    @d_2
    ThemeStore setNightMode(boolean enabled);

    @d_2
    ThemeStore setHintColor(@j_2 int value);

    @d_2
    ThemeStore setBorderDrawable(@l_2 int value);

    @d_2
    ThemeStore setSliderDrawable(@l_2 int value);

    @d_2
    ThemeStore setMenuStyle(@f int value);

    @d_2
    ThemeStore setAccentColor(@j_2 int value);

    @d_2
    ThemeStore setButtonStyle(@f int value);

    @d_2
    ThemeStore setProgressDrawable(@l_2 int value);

    @d_2
    ThemeStore setTabStyle(@f int value);

    @d_2
    ThemeStore setPanelStyle(@f int value);

    @d_2
    ThemeStore setCoverDrawable(@l_2 int value);

    @d_2
    ThemeStore setPageDrawable(@l_2 int value);

    @d_2
    ThemeStore setSwitchStyle(@f int value);

    @d_2
    ThemeStore setIconColor(@j_2 int value);

    @d_2
    ThemeStore setPressedColor(@j_2 int value);

    @d_2
    ThemeStore setInputStyle(@f int value);

    @d_2
    ThemeStore setSelectedColor(@j_2 int value);

    @d_2
    ThemeStore setPanelDrawable(@l_2 int value);

    @d_2
    ThemeStore setListStyle(@f int value);

    @d_2
    ThemeStore setToolbarStyle(@f int value);

    @d_2
    ThemeStore setDialogStyle(@f int value);

    @d_2
    ThemeStore setShadowDrawable(@l_2 int value);

    @d_2
    ThemeStore setBackgroundDrawable(@l_2 int value);

    @d_2
    ThemeStore setSelectedDrawable(@l_2 int value);
}
