package com.valtaza.camera.kit.height;

/** Told when the height measurement moves to another step. */
public interface HeightCallback {
    void updateStepIcon(AltimeterStep curStep);
}
