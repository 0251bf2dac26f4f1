// Part of the small working replacement of XPopup 2.x (this project's callers only): the rows of the list popups
// (asAttachList, asBottomList, asCenterList): an optional title, then one tappable row per item with its icon.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

final class ListRows {
    private ListRows() {}

    static LinearLayout fill(ViewGroup container, BasePopupView popup, CharSequence title, String[] data, int[] icons,
                             OnSelectListener listener) {
        Context ctx = container.getContext();
        float density = ctx.getResources().getDisplayMetrics().density;
        boolean dark = popup.popupInfo.isDarkTheme;
        int textColor = dark ? Color.rgb(0xee, 0xee, 0xee) : Color.rgb(0x33, 0x33, 0x33);
        container.removeAllViews();
        LinearLayout list = new LinearLayout(ctx);
        list.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(dark ? Color.rgb(0x33, 0x33, 0x33) : Color.WHITE);
        bg.setCornerRadius(popup.popupInfo.borderRadius >= 0 ? popup.popupInfo.borderRadius : 8 * density);
        list.setBackground(bg);
        int pad = (int) (16 * density);
        if (!TextUtils.isEmpty(title)) {
            TextView t = new TextView(ctx);
            t.setText(title);
            t.setTextColor(textColor);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            t.setGravity(Gravity.CENTER);
            t.setPadding(pad, pad, pad, pad);
            list.addView(t);
        }
        for (int i = 0; data != null && i < data.length; i++) {
            TextView row = new TextView(ctx);
            row.setText(data[i]);
            row.setTextColor(textColor);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, (int) (12 * density), pad, (int) (12 * density));
            if (icons != null && i < icons.length && icons[i] != 0) {
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(icons[i], 0, 0, 0);
                row.setCompoundDrawablePadding((int) (8 * density));
            }
            final int position = i;
            final String text = data[i];
            // Every tap reports and then dismisses at once, whereas XPopup's list popups dismiss
            // after a selection only when the autoDismiss option is on.
            row.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(position, text);
                popup.dismiss();
            });
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        container.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return list;
    }
}
