package com.valtaza.camera.kit.height;

import android.view.View;

import com.valtaza.camera.kit.databinding.ActivityAltimeterDefBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * The altimeter screen: ivStep shows the current step (CallbackDispatcher.updateStepIcon). No
 * screen of this app opens it, and its two buttons do nothing.
 */
public abstract class AltimeterDefActivity extends BaseNoModelActivity<ActivityAltimeterDefBinding> {

    public static void onPrimaryClick(View view) {
    }

    public static void onSecondaryClick(View view) {
    }
}
