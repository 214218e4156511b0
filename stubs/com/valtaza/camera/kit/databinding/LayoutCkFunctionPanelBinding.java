// Compile-only stand-in for the function panel's binding of the maker's camera module; never reached when the app runs.
package com.valtaza.camera.kit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCkFunctionPanelBinding extends ViewDataBinding {
    @NonNull
    public final View functionBar;

    protected LayoutCkFunctionPanelBinding(DataBindingComponent _bindingComponent, View _root,
            View functionBar) {
        super(_bindingComponent, _root, 0);
        this.functionBar = functionBar;
    }
}
