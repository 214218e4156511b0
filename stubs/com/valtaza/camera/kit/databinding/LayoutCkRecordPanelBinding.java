// Compile-only stand-in for the record panel's binding of the maker's camera module; never reached when the app runs.
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCkRecordPanelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRecord;

    protected LayoutCkRecordPanelBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView ivRecord) {
        super(_bindingComponent, _root, 0);
        this.ivRecord = ivRecord;
    }
}
