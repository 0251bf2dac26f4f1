// Small working replacement of IndicatorSeekBar's SeekParams, written from this project's callers: thumbPosition is
// the index of the tick the thumb is nearest (the progress itself on a bar without ticks).
package com.warkiz.widget;

public class SeekParams {
    public IndicatorSeekBar seekBar;
    public int progress;
    public boolean fromUser;
    public int thumbPosition;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
