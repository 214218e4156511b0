// Compile-only stand-in for the rename dialog of the maker's video-editor module; never reached when the app runs.
package com.valtaza.ve.audio;

import android.view.View;

public class AudioRenameDialog {
    public static void onCancelClick(AudioRenameDialog dialog, View view) {
    }

    public static void onConfirmClick(AudioRenameDialog dialog, View view) {
    }

    public static void onClearClick(AudioRenameDialog dialog, View view) {
    }
}
