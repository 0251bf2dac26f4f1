/*
 * Holds string keys used by the listening feature for its list, speed, speaker and status.
 */
package com.dalrevex.libfeatures.reader.xflistener.bean;

import org.jetbrains.annotations.NotNull;

public final class XFConstant {

    private XFConstant() {
    }

    @NotNull
    public final static String NOVEL_LISTEN_LIST_KEY = "novel_listen_list_key";

    @NotNull
    public final static String NOVEL_LISTEN_SPEED_KEY = "novel_listen_speed_key";

    @NotNull
    public final static String NOVEL_LISTEN_SPEAK_KEY = "novel_listen_speak_key";

    /**
     * Key for the playback state, whose values are presumably the codes defined in Status.
     */
    @NotNull
    public final static String XF_STATUS = "xf_status";

    @NotNull
    public final static XFConstant INSTANCE = new XFConstant();
}
