// Compile-only stand-in for the camera screen's binding of the maker's camera module; never reached when the app runs.
package com.valtaza.camera.kit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCkCameraBinding extends ViewDataBinding {
    @NonNull
    public final CameraView cameraView;

    @NonNull
    public final LayoutCkFunctionPanelBinding functionPanel;

    @NonNull
    public final View promptView;

    @NonNull
    public final LayoutCkRecordPanelBinding recordPanel;

    @NonNull
    public final View recordTimeView;

    @NonNull
    public final TextView tvRecordTime;

    @NonNull
    public final View watermarkView;

    protected ActivityCkCameraBinding(DataBindingComponent _bindingComponent, View _root,
            CameraView cameraView, LayoutCkFunctionPanelBinding functionPanel, View promptView,
            LayoutCkRecordPanelBinding recordPanel, View recordTimeView, TextView tvRecordTime,
            View watermarkView) {
        super(_bindingComponent, _root, 0);
        this.cameraView = cameraView;
        this.functionPanel = functionPanel;
        this.promptView = promptView;
        this.recordPanel = recordPanel;
        this.recordTimeView = recordTimeView;
        this.tvRecordTime = tvRecordTime;
        this.watermarkView = watermarkView;
    }
}
