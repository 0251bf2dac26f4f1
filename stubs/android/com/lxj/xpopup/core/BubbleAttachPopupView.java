// Small working replacement of XPopup 2.x's BubbleAttachPopupView, written from this project's callers: an attached
// popup in a coloured rounded bubble.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class BubbleAttachPopupView extends AttachPopupView {
    private Integer bubbleColor;
    private int bubbleRadius = -1;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleColor = color;
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        bubbleRadius = radius;
        return this;
    }

    @Override
    protected void placeContainer(ViewGroup container) {
        super.placeContainer(container);
        if (bubbleColor != null) containerBackground.setColor(bubbleColor);
        if (bubbleRadius >= 0) containerBackground.setCornerRadius(bubbleRadius);
    }
}
