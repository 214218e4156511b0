// Compile-only stand-in for a screen of the maker's video-editor module; reached by no job.
package com.valtaza.ve.rotate;

import android.view.View;

import androidx.fragment.app.Fragment;

public class RotateOperationFragment extends Fragment {
    public static void onViewClick(RotateOperationFragment fragment, View view) {
    }
}
