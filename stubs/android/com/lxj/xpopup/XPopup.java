// Small working replacement of XPopup 2.x's XPopup and XPopup.Builder, written from this project's callers: only the
// members they call, under the names they use. The Builder collects options (PopupInfo) and hands them to the popup
// it makes or is given. R, T, O, W, Z, e0, G, j0, V are switches under obfuscated names whose meaning the code does
// not show: they are kept in PopupInfo.flags.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.Collections;
import java.util.List;

/**
 * Each Builder owns one PopupInfo that every option setter and flag writes into. asCustom hands
 * that same object, not a copy, to the popup, so options set after an as... call still reach it,
 * and popups made by one Builder share them. The as... methods construct the popup, pass their
 * arguments to its constructor or setters, then call asCustom. The shorter overloads fill the
 * remaining arguments with defaults such as null, 0 or false.
 */
public class XPopup {
    private XPopup() {}

    public static class Builder {
        private final PopupInfo info = new PopupInfo();
        private final Context context;

        public Builder(Context context) { this.context = context; }

        // ---- options ----
        public Builder atView(View view) { info.atView = view; return this; }

        public Builder isDarkTheme(boolean dark) { info.isDarkTheme = dark; return this; }

        public Builder borderRadius(float radius) { info.borderRadius = radius; return this; }

        public Builder dismissOnBackPressed(boolean dismissOnBackPressed) { info.dismissOnBackPressed = dismissOnBackPressed; return this; }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) { info.dismissOnTouchOutside = dismissOnTouchOutside; return this; }

        public Builder hasShadowBg(boolean hasShadowBg) { info.hasShadowBg = hasShadowBg; return this; }

        public Builder offsetX(int offsetX) { info.offsetX = offsetX; return this; }

        public Builder offsetY(int offsetY) { info.offsetY = offsetY; return this; }

        public Builder popupAnimation(PopupAnimation animation) { info.popupAnimation = animation; return this; }

        public Builder popupPosition(PopupPosition position) { info.popupPosition = position; return this; }

        public Builder setPopupCallback(SimpleCallback callback) { info.xPopupCallback = callback; return this; }

        private Builder flag(String name, boolean value) { info.flags.put(name, value); return this; }

        public Builder R(boolean v) { return flag("R", v); }

        public Builder T(boolean v) { return flag("T", v); }

        public Builder O(boolean v) { return flag("O", v); }

        public Builder W(boolean v) { return flag("W", v); }

        public Builder Z(boolean v) { return flag("Z", v); }

        public Builder e0(boolean v) { return flag("e0", v); }

        public Builder G(boolean v) { return flag("G", v); }

        public Builder j0(boolean v) { return flag("j0", v); }

        public Builder V(boolean v) { return flag("V", v); }

        // ---- popups ----
        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = info;
            return popup;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                          CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId) {
            ConfirmPopupView popup = new ConfirmPopupView(context, bindLayoutId);
            popup.setTexts(title, content, cancelBtnText, confirmBtnText);
            popup.setListener(confirmListener, cancelListener);
            popup.setHideCancel(isHideCancel);
            asCustom(popup);
            return popup;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return asConfirm(title, content, null, null, confirmListener, null, false, 0);
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            AttachListPopupView popup = new AttachListPopupView(context, 0, 0);
            popup.setStringData(data, iconIds).setOnSelectListener(listener);
            asCustom(popup);
            return popup;
        }

        public BottomListPopupView asBottomList(CharSequence title, String[] data, OnSelectListener listener) {
            BottomListPopupView popup = new BottomListPopupView(context, title, data, listener);
            asCustom(popup);
            return popup;
        }

        public CenterListPopupView asCenterList(CharSequence title, String[] data, OnSelectListener listener) {
            CenterListPopupView popup = new CenterListPopupView(context, title, data, listener);
            asCustom(popup);
            return popup;
        }

        public LoadingPopupView asLoading(CharSequence title) {
            LoadingPopupView popup = new LoadingPopupView(context, title);
            asCustom(popup);
            return popup;
        }

        public LoadingPopupView asLoading() { return asLoading(null); }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  OnSrcViewUpdateListener srcViewUpdateListener,
                                                  XPopupImageLoader imageLoader) {
            ImageViewerPopupView popup = new ImageViewerPopupView(context)
                    .setup(srcView, currentPosition, urls, srcViewUpdateListener, imageLoader);
            asCustom(popup);
            return popup;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader imageLoader) {
            return asImageViewer(srcView, 0, Collections.singletonList(url), null, imageLoader);
        }
    }
}
