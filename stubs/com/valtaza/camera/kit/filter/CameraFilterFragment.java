// Compile-only stand-in for the filter panel of the maker's camera module; never reached when the app runs.
package com.valtaza.camera.kit.filter;

import android.view.View;

import androidx.fragment.app.Fragment;

public class CameraFilterFragment extends Fragment {
    public static void onViewClick(CameraFilterFragment fragment, View view) {
    }
}
