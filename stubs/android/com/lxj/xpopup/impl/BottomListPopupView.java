// Small working replacement of XPopup 2.x's BottomListPopupView (Builder.asBottomList), written from this project's
// callers: a titled list at the bottom of the window; a tap reports (position, text) and dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener listener;

    public BottomListPopupView(@NonNull Context context, CharSequence title, String[] data, OnSelectListener listener) {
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
