// Small working replacement of XPopup 2.x's SimpleCallback, written from this project's callers: only the members they call.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    /** Called after the popup was dismissed. */
    public void onDismiss(BasePopupView popupView) {}
}
