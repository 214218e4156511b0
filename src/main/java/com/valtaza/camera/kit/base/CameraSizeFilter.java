/*
 * Size predicate for CameraView size selection that hands each candidate size, with a fixed
 * sizeValue, to a static check on one of four camera screens chosen by filterKind. Kinds 0–2 map
 * to the three named screens, and any other value uses SelCameraActivity's width match.
 */
package com.valtaza.camera.kit.base;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.valtaza.camera.kit.filter.CameraActivity;

import flc.ast.activity.SelCameraActivity;

public final class CameraSizeFilter implements SizeSelectors.Filter {
    public final int filterKind;
    public final int sizeValue;

    /**
     * The size value comes first and the kind second, the reverse of the field order.
     */
    public CameraSizeFilter(int sizeValue, int filterKind) {
        this.filterKind = filterKind;
        this.sizeValue = sizeValue;
    }

    @Override  // com.otaliastudios.cameraview.size.SizeSelectors$Filter
    public final boolean accepts(Size size) {
        switch(this.filterKind) {
            case 0: {
                return BaseCameraViewActivity.acceptsSize(this.sizeValue, size);
            }
            case 1: {
                return CameraActivity.acceptsSize(this.sizeValue, size);
            }
            case 2: {
                return flc.ast.activity.CameraActivity.acceptsSize(this.sizeValue, size);
            }
        }
        return SelCameraActivity.isWidthMatch(this.sizeValue, size);
    }
}
