// Small working replacement of XPopup 2.x's FullScreenPopupView, written from this project's callers: content that
// fills the whole window.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public final FrameLayout fullPopupContainer;

    public FullScreenPopupView(@NonNull Context context) {
        super(context);
        fullPopupContainer = new FrameLayout(context);
        fullPopupContainer.setClickable(true);
    }

    @Override
    protected ViewGroup getPopupContainer() { return fullPopupContainer; }

    @Override
    protected void placeContainer(ViewGroup container) {
        container.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
