// Compile-only stand-in for the picture preview's binding of the maker's camera module; never reached when the app runs.
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCkPicPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;

    protected ActivityCkPicPreviewBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView ivImage) {
        super(_bindingComponent, _root, 0);
        this.ivImage = ivImage;
    }
}
