// Small working replacement of XPopup 2.x's OnSelectListener, written from this project's callers.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
