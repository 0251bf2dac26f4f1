// Small working replacement of XPopup 2.x's OnConfirmListener, written from this project's callers.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
