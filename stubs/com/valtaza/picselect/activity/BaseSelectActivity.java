// Compile-only stand-in for the picker screen of the maker's media-picker module; never reached when the app runs.
package com.valtaza.picselect.activity;

import android.app.Activity;

public class BaseSelectActivity extends Activity {
    public void dismissLoadingDialog() {
    }
}
