// Small working replacement of IndicatorSeekBar's OnSeekChangeListener, written from this project's callers:
// a = onStartTrackingTouch, b = onStopTrackingTouch.
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void a(IndicatorSeekBar seekBar);

    void b(IndicatorSeekBar seekBar);
}
