// Small working replacement of XPopup 2.x's BottomPopupView, written from this project's callers: a sheet at the bottom
// of the window, full width, as high as its content (getPopupHeight() if set, at most getMaxHeight()).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    public final FrameLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        bottomPopupContainer = new PopupFrame(this);
    }

    @Override
    protected ViewGroup getPopupContainer() { return bottomPopupContainer; }

    @Override
    protected void placeContainer(ViewGroup container) {
        int h = getPopupHeight() > 0 ? getPopupHeight() : LayoutParams.WRAP_CONTENT;
        container.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, h, Gravity.BOTTOM));
    }
}
