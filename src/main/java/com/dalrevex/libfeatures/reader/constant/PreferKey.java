package com.dalrevex.libfeatures.reader.constant;

import kd.d_2;

/**
 * The string values, not the field names, are the stored keys. Changing a value stops earlier
 * saved settings from being found.
 */
public final class PreferKey {

    private PreferKey() {
    }

    /**
     * Keep this value spelled exactly as it is, or saved reading config stops loading.
     */
    @d_2
    public final static String READ_CONFIG_KEY = "readCofigKey";

    @d_2
    public final static String THEME_MODE = "themeMode";

    @d_2
    public final static String USER_AGENT = "userAgent";

    @d_2
    public final static String CLICK_ACTION_TOP_LEFT = "clickActionTopLeft";

    @d_2
    public final static String CLICK_ACTION_TOP_CENTER = "clickActionTopCenter";

    @d_2
    public final static String CLICK_ACTION_TOP_RIGHT = "clickActionTopRight";

    @d_2
    public final static String CLICK_ACTION_MIDDLE_LEFT = "clickActionMiddleLeft";

    @d_2
    public final static String CLICK_ACTION_MIDDLE_RIGHT = "clickActionMiddleRight";

    @d_2
    public final static String CLICK_ACTION_BOTTOM_LEFT = "clickActionBottomLeft";

    @d_2
    public final static String CLICK_ACTION_BOTTOM_CENTER = "clickActionBottomCenter";

    @d_2
    public final static String CLICK_ACTION_BOTTOM_RIGHT = "clickActionBottomRight";

    @d_2
    public final static String SELECT_TEXT = "selectText";

    /**
     * This key is snake_case, unlike the others. Keep it that way to match values already saved.
     */
    @d_2
    public final static String SYSTEM_TYPEFACES = "system_typefaces";

    @d_2
    public final static String BAR_ELEVATION = "barElevation";

    @d_2
    public final static String SCREEN_ORIENTATION = "screenOrientation";

    @d_2
    public final static String PRE_DOWNLOAD_NUM = "preDownloadNum";

    @d_2 //是否双页阅读
    public final static String DOUBLE_PAGE_HORIZONTAL = "doublePageHorizontal";

    /**
     * Single shared instance; the private constructor allows no others.
     */
    @d_2
    public final static PreferKey INSTANCE = new PreferKey();
}
