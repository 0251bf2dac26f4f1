// Small working replacement of XPopup 2.x's CenterListPopupView (Builder.f = asCenterList), written from this
// project's callers: a titled list in the middle of the window; a tap reports (position, text) and dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {
    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener listener;

    public CenterListPopupView(@NonNull Context context, CharSequence title, String[] data, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.data = data;
        this.listener = listener;
    }

    @Override
    protected void placeContainer(ViewGroup container) {
        super.placeContainer(container);
        ListRows.fill(container, this, title, data, null, listener);
    }
}
