// Stand-in for the IndicatorSeekBar library (com.warkiz.widget), which no registry serves.
package com.warkiz.widget;

/** Hears an IndicatorSeekBar's changes and the start and end of a touch. */
public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
