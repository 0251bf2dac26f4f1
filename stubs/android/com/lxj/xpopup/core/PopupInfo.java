// Small working replacement of XPopup 2.x's PopupInfo (the options a Builder hands to a popup), written from this
// project's callers: only the members they use.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.HashMap;
import java.util.Map;

public class PopupInfo {
    public View atView;
    public boolean hasShadowBg = true;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean isDarkTheme;
    public float borderRadius = -1;
    public int offsetX, offsetY;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public SimpleCallback xPopupCallback;
    /** A flag the code clears in bottom sheets (popupInfo.q = false); kept, nothing else reads it. */
    public boolean q = true;
    /** Builder switches whose meaning the code does not show (R, T, O, W, Z, e0, G, j0, V): kept by name. */
    public final Map<String, Boolean> flags = new HashMap<>();
}
