// Small working replacement of XPopup 2.x's CenterPopupView, written from this project's callers: a box in the middle
// of the window, as wide as its content up to getMaxWidth() (default 80% of the screen).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    public final FrameLayout centerPopupContainer;

    public CenterPopupView(@NonNull Context context) {
        super(context);
        centerPopupContainer = new PopupFrame(this);
    }

    @Override
    protected ViewGroup getPopupContainer() { return centerPopupContainer; }

    @Override
    protected void placeContainer(ViewGroup container) {
        ((PopupFrame) container).defaultMaxWidth = (int) (screenWidth() * 0.8f);
        int w = getPopupWidth() > 0 ? getPopupWidth() : LayoutParams.WRAP_CONTENT;
        int h = getPopupHeight() > 0 ? getPopupHeight() : LayoutParams.WRAP_CONTENT;
        container.setLayoutParams(new LayoutParams(w, h, Gravity.CENTER));
    }
}
