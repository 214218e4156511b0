// Compile-only stand-in for a screen of the maker's video-editor module; never reached when the app runs.
package com.valtaza.ve.merge;

import android.view.View;

import androidx.fragment.app.Fragment;

public class MergeOperationFragment extends Fragment {
    public static void onViewClick(MergeOperationFragment fragment, View view) {
    }
}
