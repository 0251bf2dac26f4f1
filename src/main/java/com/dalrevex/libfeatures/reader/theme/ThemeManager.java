/*
 * Declares a theme builder for the reader: each setter takes a color, drawable or style value and
 * returns a ThemeStore so calls can be chained, and apply() is a separate step.
 */
package com.dalrevex.libfeatures.reader.theme;

import androidx.annotation.StyleRes;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import org.jetbrains.annotations.NotNull;

public interface ThemeManager {
    /**
     * Separate from the setters, which only take values; apply is the step that acts on them.
     */
    void apply();

    @NotNull
    ThemeStore setDisabledColor(@ColorInt int value);

    @NotNull
    ThemeStore setTextColor(@ColorInt int value);

    @NotNull
    ThemeStore setBackgroundColor(@ColorInt int value);

    @NotNull
    ThemeStore setTitleColor(@ColorInt int value);

    @NotNull
    ThemeStore setDividerColor(@ColorInt int value);

    @NotNull
    ThemeStore setLinkColor(@ColorInt int value);

    /**
     * The only setter here that takes a boolean instead of a resource or color value.
     */
    @NotNull
    ThemeStore setNightMode(boolean enabled);

    @NotNull
    ThemeStore setHintColor(@ColorInt int value);

    @NotNull
    ThemeStore setBorderDrawable(@DrawableRes int value);

    @NotNull
    ThemeStore setSliderDrawable(@DrawableRes int value);

    @NotNull
    ThemeStore setMenuStyle(@StyleRes int value);

    @NotNull
    ThemeStore setAccentColor(@ColorInt int value);

    @NotNull
    ThemeStore setButtonStyle(@StyleRes int value);

    @NotNull
    ThemeStore setProgressDrawable(@DrawableRes int value);

    @NotNull
    ThemeStore setTabStyle(@StyleRes int value);

    @NotNull
    ThemeStore setPanelStyle(@StyleRes int value);

    @NotNull
    ThemeStore setCoverDrawable(@DrawableRes int value);

    @NotNull
    ThemeStore setPageDrawable(@DrawableRes int value);

    @NotNull
    ThemeStore setSwitchStyle(@StyleRes int value);

    @NotNull
    ThemeStore setIconColor(@ColorInt int value);

    @NotNull
    ThemeStore setPressedColor(@ColorInt int value);

    @NotNull
    ThemeStore setInputStyle(@StyleRes int value);

    @NotNull
    ThemeStore setSelectedColor(@ColorInt int value);

    @NotNull
    ThemeStore setPanelDrawable(@DrawableRes int value);

    @NotNull
    ThemeStore setListStyle(@StyleRes int value);

    @NotNull
    ThemeStore setToolbarStyle(@StyleRes int value);

    @NotNull
    ThemeStore setDialogStyle(@StyleRes int value);

    @NotNull
    ThemeStore setShadowDrawable(@DrawableRes int value);

    @NotNull
    ThemeStore setBackgroundDrawable(@DrawableRes int value);

    @NotNull
    ThemeStore setSelectedDrawable(@DrawableRes int value);
}
