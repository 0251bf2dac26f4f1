// Small working replacement of XPopup 2.x's AttachPopupView, written from this project's callers: a box next to the
// Builder's atView, below it (above it for PopupPosition.Top, or when there is no room below), left-aligned with it
// or right-aligned when the anchor is on the right half; offsetX/offsetY move it away from the anchor.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public final FrameLayout attachPopupContainer;
    protected final GradientDrawable containerBackground = new GradientDrawable();

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new PopupFrame(this);
        attachPopupContainer.setBackground(containerBackground);
    }

    @Override
    protected ViewGroup getPopupContainer() { return attachPopupContainer; }

    @Override
    protected void placeContainer(ViewGroup container) {
        containerBackground.setColor(popupInfo.isDarkTheme ? Color.rgb(0x33, 0x33, 0x33) : Color.WHITE);
        containerBackground.setCornerRadius(popupInfo.borderRadius >= 0 ? popupInfo.borderRadius : dp(8));
        container.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View c = attachPopupContainer, anchor = popupInfo.atView;
        int w = c.getMeasuredWidth(), h = c.getMeasuredHeight(), x, y;
        if (anchor != null && anchor.isAttachedToWindow()) {
            int[] a = new int[2], me = new int[2];
            anchor.getLocationOnScreen(a);
            getLocationOnScreen(me);
            int left = a[0] - me[0], top = a[1] - me[1], bottom = top + anchor.getHeight();
            x = left + anchor.getWidth() / 2 > getWidth() / 2 ? left + anchor.getWidth() - w - popupInfo.offsetX : left + popupInfo.offsetX;
            boolean up = popupInfo.popupPosition == PopupPosition.Top
                    || (popupInfo.popupPosition == null && bottom + h > getHeight() && top - h >= 0);
            y = up ? top - h - popupInfo.offsetY : bottom + popupInfo.offsetY;
        } else {
            x = (getWidth() - w) / 2;
            y = (getHeight() - h) / 2;
        }
        x = Math.max(0, Math.min(x, getWidth() - w));
        y = Math.max(0, Math.min(y, getHeight() - h));
        c.layout(x, y, x + w, y + h);
    }
}
