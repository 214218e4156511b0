// Stand-in for the listener of the video track-view library (com.banshengyanyu.bottomtrackviewlib), which no registry serves.
package trackview;

/** Hears the sliders of the track view move; all times are in milliseconds. */
public interface ClipEditorListener {
    void clipLeftSliderChange(long downTime, long startTime, long endTime, long curTime, long duration);

    void clipRightSliderChange(long downTime, long startTime, long endTime, long curTime, long duration);

    void splitFirstSliderChange(long downTime, long curTime, long startTime_first, long endTime_first, long duration_first);

    void splitSecondSliderChange(long downTime, long curTime, long startTime_second, long endTime_second, long duration_second);

    void cropFirstLeftSliderChange(long downTime, long curTime, long startTime_first, long endTime_first, long duration_first);

    void cropFirstRightSliderChange(long downTime, long curTime, long startTime_first, long endTime_first, long duration_first);

    void cropSecondLeftSliderChange(long downTime, long curTime, long startTime_second, long endTime_second, long duration_second);

    void cropSecondRightSliderChange(long downTime, long curTime, long startTime_second, long endTime_second, long duration_second);
}
