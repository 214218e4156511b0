// Compile-only stand-in for the video preview of the maker's camera module; never reached when the app runs.
package com.valtaza.camera.kit.filter;

import android.app.Activity;

import com.otaliastudios.cameraview.VideoResult;

public class VideoPreviewActivity extends Activity {
    /** Handed over by the camera screen before it starts this one. */
    public static VideoResult sVideoResult;
}
