package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of the altimeter screen; compile-only, as no layout of this app uses it. */
public abstract class ActivityAltimeterDefBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStep;

    protected ActivityAltimeterDefBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView ivStep) {
        super(_bindingComponent, _root, 0);
        this.ivStep = ivStep;
    }
}
