// Small working replacement of XPopup 2.x's OnSrcViewUpdateListener, written from this project's callers.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

/** Called when the image viewer shows another page, so the caller can hand it that page's source view. */
public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
