// Compile-only stand-in for the picker screen of the maker's media-picker module; reached by no job.
package com.valtaza.picselect.activity;

import android.app.Activity;

public class BaseSelectActivity extends Activity {
    public void dismissLoadingDialog() {
    }
}
