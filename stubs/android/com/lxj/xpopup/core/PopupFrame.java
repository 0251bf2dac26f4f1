// Part of the small working replacement of XPopup 2.x (this project's callers only): the container a popup's content
// goes into; it keeps to the popup's getMaxWidth()/getMaxHeight() and takes the taps inside it.
package com.lxj.xpopup.core;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;

@SuppressLint("ViewConstructor")
class PopupFrame extends FrameLayout {
    private final BasePopupView popup;
    int defaultMaxWidth;

    PopupFrame(BasePopupView popup) {
        super(popup.getContext());
        this.popup = popup;
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int maxW = popup.getMaxWidth() > 0 ? popup.getMaxWidth() : defaultMaxWidth;
        int maxH = popup.getMaxHeight();
        if (maxW > 0 && View.MeasureSpec.getSize(widthSpec) > maxW) widthSpec = View.MeasureSpec.makeMeasureSpec(maxW,
                View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.EXACTLY ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
        if (maxH > 0 && View.MeasureSpec.getSize(heightSpec) > maxH) heightSpec = View.MeasureSpec.makeMeasureSpec(maxH,
                View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
