// Compile-only stand-in for the angle screen of the maker's camera module; never reached when the app runs.
package com.valtaza.camera.kit.angle;

import android.app.Activity;
import android.view.View;

public class AngleMeasureActivity extends Activity {
    public static void onViewClick(AngleMeasureActivity activity, View view) {
    }
}
