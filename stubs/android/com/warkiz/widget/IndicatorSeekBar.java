// Small working replacement of IndicatorSeekBar's IndicatorSeekBar, written from this project's callers: a seek bar
// with isb_min/isb_max/isb_progress and isb_ticks_count (styleable IndicatorSeekBar in
// stubs/res/values/indicator_seekbar_attrs.xml). With ticks, the thumb settles on the nearest tick when released and
// SeekParams.thumbPosition is that tick's index. The listener hears every change, and the start and end of a drag.
package com.warkiz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.warkiz.widget.R;

/**
 * A platform seek bar that reads only isb_min, isb_max, isb_progress and isb_ticks_count, so the
 * library's indicator, tick-mark and colour attributes have no effect here. With ticks, the thumb
 * snaps only on release: setProgress reports that move to onSeeking, with fromUser false, before
 * onStopTrackingTouch.
 */
public class IndicatorSeekBar extends AppCompatSeekBar {
    private final int ticks;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar, defStyleAttr, 0);
        setMin(a.getInt(R.styleable.IndicatorSeekBar_isb_min, 0));
        setMax(a.getInt(R.styleable.IndicatorSeekBar_isb_max, 100));
        setProgress(a.getInt(R.styleable.IndicatorSeekBar_isb_progress, 0));
        ticks = a.getInt(R.styleable.IndicatorSeekBar_isb_ticks_count, 0);
        a.recycle();
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener == null) return;
                SeekParams params = new SeekParams(IndicatorSeekBar.this);
                params.progress = progress;
                params.fromUser = fromUser;
                params.thumbPosition = thumbPosition(progress);
                listener.onSeeking(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (ticks >= 2) setProgress(tickProgress(thumbPosition(getProgress())));
                if (listener != null) listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }

    private int thumbPosition(int progress) {
        if (ticks < 2 || getMax() <= getMin()) return progress;
        return Math.round((progress - getMin()) * (ticks - 1f) / (getMax() - getMin()));
    }

    private int tickProgress(int tick) {
        return getMin() + Math.round(tick * (getMax() - getMin()) / (ticks - 1f));
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }
}
