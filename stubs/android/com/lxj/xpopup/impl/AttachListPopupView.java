// Small working replacement of XPopup 2.x's AttachListPopupView, written from this project's callers: a list of
// (icon, text) rows attached to the Builder's atView; a tap reports (position, text) and dismisses.
// The two layout ids of the constructor are accepted; the rows are built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    private String[] data = new String[0];
    private int[] icons;
    private OnSelectListener listener;

    public AttachListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
    }

    public AttachListPopupView setStringData(String[] data, int[] icons) {
        this.data = data;
        this.icons = icons;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void placeContainer(ViewGroup container) {
        super.placeContainer(container);
        ListRows.fill(container, this, null, data, icons, listener).setBackgroundColor(Color.TRANSPARENT);
    }
}
