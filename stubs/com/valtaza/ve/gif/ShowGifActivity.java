// Compile-only stand-in for the GIF viewer of the maker's video-editor module; never reached when the app runs.
package com.valtaza.ve.gif;

import android.app.Activity;

public class ShowGifActivity extends Activity {
    public static void start(Activity activity, String gifPath) {
    }

    public static void startForRet(Activity activity, String gifPath, int requestCode) {
    }
}
