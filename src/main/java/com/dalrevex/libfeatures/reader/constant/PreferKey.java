/*
 * Holds the string keys used to store and read reader settings, such as theme mode, tap actions
 * for each screen region, text selection, typefaces, orientation, pre-download count and
 * double-page layout.
 */
package com.dalrevex.libfeatures.reader.constant;

import org.jetbrains.annotations.NotNull;

public final class PreferKey {

    /**
     * Private so that the only instance is INSTANCE, created inside the class.
     */
    private PreferKey() {
    }

    /**
     * Each constant's string, not its field name, is the stored key, so editing a string makes any
     * value saved under the old spelling unreachable.
     */
    @NotNull
    public final static String READ_CONFIG_KEY = "readCofigKey";

    @NotNull
    public final static String THEME_MODE = "themeMode";

    @NotNull
    public final static String USER_AGENT = "userAgent";

    /**
     * The tap-action keys cover eight screen regions: three on the top row, two in the middle and
     * three on the bottom, with no middle-center key.
     */
    @NotNull
    public final static String CLICK_ACTION_TOP_LEFT = "clickActionTopLeft";

    @NotNull
    public final static String CLICK_ACTION_TOP_CENTER = "clickActionTopCenter";

    @NotNull
    public final static String CLICK_ACTION_TOP_RIGHT = "clickActionTopRight";

    @NotNull
    public final static String CLICK_ACTION_MIDDLE_LEFT = "clickActionMiddleLeft";

    @NotNull
    public final static String CLICK_ACTION_MIDDLE_RIGHT = "clickActionMiddleRight";

    @NotNull
    public final static String CLICK_ACTION_BOTTOM_LEFT = "clickActionBottomLeft";

    @NotNull
    public final static String CLICK_ACTION_BOTTOM_CENTER = "clickActionBottomCenter";

    @NotNull
    public final static String CLICK_ACTION_BOTTOM_RIGHT = "clickActionBottomRight";

    @NotNull
    public final static String SELECT_TEXT = "selectText";

    @NotNull
    public final static String SYSTEM_TYPEFACES = "system_typefaces";

    @NotNull
    public final static String BAR_ELEVATION = "barElevation";

    @NotNull
    public final static String SCREEN_ORIENTATION = "screenOrientation";

    @NotNull
    public final static String PRE_DOWNLOAD_NUM = "preDownloadNum";

    @NotNull //是否双页阅读
    public final static String DOUBLE_PAGE_HORIZONTAL = "doublePageHorizontal";

    /**
     * Carries no state; every key is a static constant, so code can read them either through the
     * class or through this object.
     */
    @NotNull
    public final static PreferKey INSTANCE = new PreferKey();
}
