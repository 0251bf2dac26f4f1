// Small working replacement of XPopup 2.x's BasePopupView, written from this project's callers: only the members they
// call, under the names they use (obfuscated ones included). A popup is a full-window view added over the activity's
// decor view: a shade (if hasShadowBg) that dismisses on a tap outside, and a container the subclass positions.
// Names: V() = refresh (runs the show hook again while shown);
// hooks: beforeShow, addInnerContent (once), onCreate (first show), doAfterShow, onShow (each show);
// popupInfo = the Builder's options.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private boolean created, showing, destroyed, watchingHost;
    private OnBackPressedCallback backCallback;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setClickable(true);
        setOnClickListener(v -> { if (popupInfo.dismissOnTouchOutside) dismiss(); });
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() { return lifecycle; }

    /** The view the subclass's content goes into. */
    protected abstract ViewGroup getPopupContainer();

    /** Lays the container out in this full-window view (size, gravity, position); runs before each show. */
    protected abstract void placeContainer(ViewGroup container);

    protected int getImplLayoutId() { return 0; }

    protected int getMaxWidth() { return 0; }

    protected int getMaxHeight() { return 0; }

    protected int getPopupWidth() { return 0; }

    protected int getPopupHeight() { return 0; }

    public ViewGroup getPopupContentView() { return getPopupContainer(); }

    // ---- lifecycle hooks ----
    protected void beforeShow() {}

    protected void addInnerContent() {
        if (getImplLayoutId() != 0) {
            ViewGroup c = getPopupContainer();
            c.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), c, false));
        }
    }

    protected void onCreate() {}

    protected void doAfterShow() {}

    protected void onShow() {}

    protected void onDismiss() {}

    protected void onDestroy() {}

    // ---- show / dismiss ----
    public BasePopupView show() {
        if (showing || destroyed) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            Log.w("XPopup", "no activity to show " + getClass().getName() + " in");
            return this;
        }
        beforeShow();
        if (!created) {
            created = true;
            if (getChildCount() == 0) addView(getPopupContainer());
            addInnerContent();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? Color.argb(0x7f, 0, 0, 0) : Color.TRANSPARENT);
        placeContainer(getPopupContainer());
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        watchHost(activity);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        doAfterShow();
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (backCallback != null) backCallback.remove();
        backCallback = null;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
    }

    public boolean isShow() { return showing; }

    /** Runs the show hook again on a popup that is showing (new data for the same popup). */
    public void V() { if (showing) onShow(); }

    private void watchHost(Activity activity) {
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override public void handleOnBackPressed() { if (popupInfo.dismissOnBackPressed) dismiss(); }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
            if (!watchingHost) {
                watchingHost = true;
                ((ComponentActivity) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) destroy();
                });
            }
        }
    }

    /** The host activity is gone: dismiss for good and run onDestroy. */
    void destroy() {
        if (destroyed) return;
        dismiss();
        destroyed = true;
        if (created) onDestroy();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    static Activity findActivity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    int screenWidth() { return getResources().getDisplayMetrics().widthPixels; }

    int screenHeight() { return getResources().getDisplayMetrics().heightPixels; }

    float dp(float v) { return v * getResources().getDisplayMetrics().density; }
}
