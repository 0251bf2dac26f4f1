/*
 * Defines string keys as compile-time constants on a holder with one shared instance and no state.
 * Code that sends under a key and code that receives under it must use the exact same string, so
 * spelling matters: two keys are snake_case while the rest are camelCase.
 */
package com.dalrevex.modulecommon.bean;

import org.jetbrains.annotations.NotNull;

public final class EventBus {

    /**
     * Private, so INSTANCE below is the only instance ever created.
     */
    private EventBus() {
    }

    @NotNull
    public static final EventBus INSTANCE = new EventBus();

    @NotNull
    public static final String READ_XF_FINISH = "readXfFinish";

    @NotNull
    public static final String IS_SHOW_SEGMENT = "isShowSegment";

    @NotNull
    public static final String SCREEN_ORIENTATION = "screenOrientation";

    @NotNull
    public static final String HIDE_SETTING_VIEW = "hideSettingView";

    @NotNull
    public static final String BATTERY_CHANGED = "batteryChanged";

    @NotNull
    public static final String TIME_CHANGED = "timeChanged";

    @NotNull
    public static final String UP_SKIN_CHANGE = "upSkinChange";

    @NotNull
    public static final String UP_CONFIG = "upConfig";

    @NotNull
    public static final String UP_DOWNLOAD = "upDownload";

    @NotNull
    public static final String UP_NOVEL_DIRECTORY = "upNovelDirectory";

    @NotNull
    public static final String SAVE_CONTENT = "saveContent";

    @NotNull
    public static final String NO_NEXT_PAGE = "no_next_page";

    @NotNull
    public static final String RELOAD_LISTEN_DETAILS = "reload_listen_details";

    @NotNull
    public static final String PAY_SUCCESS = "paySuccess";
}
