// Compile-only stand-in for a screen of the maker's video-editor module; never reached when the app runs.
package com.valtaza.ve.audio;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExtractAudioOperationFragment extends Fragment {
    public FormatAdapter mFormatAdapter;
    public String mSelAudioFormat;

    public void updateSelFormatView(String format) {
    }

    public static void onViewClick(ExtractAudioOperationFragment fragment, View view) {
    }

    /** The list of audio formats, with the chosen one at selPosition. */
    public abstract static class FormatAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public int selPosition;

        public FormatAdapter(int layoutResId) {
            super(layoutResId);
        }
    }
}
