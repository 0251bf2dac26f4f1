// Small working replacement of XPopup 2.x's OnCancelListener, written from this project's callers.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
