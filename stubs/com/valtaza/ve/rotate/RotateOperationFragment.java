// Compile-only stand-in for a screen of the maker's video-editor module; never reached when the app runs.
package com.valtaza.ve.rotate;

import android.view.View;

import androidx.fragment.app.Fragment;

public class RotateOperationFragment extends Fragment {
    public static void onViewClick(RotateOperationFragment fragment, View view) {
    }
}
