// Stand-in for the IndicatorSeekBar library (com.warkiz.widget), which no registry serves.
package com.warkiz.widget;

/** One change of an IndicatorSeekBar. */
public class SeekParams {
    public IndicatorSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;
    /** The index of the tick the thumb is on. */
    public int thumbPosition;

    public SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
