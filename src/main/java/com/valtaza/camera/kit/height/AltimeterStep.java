package com.valtaza.camera.kit.height;

/** The steps of a height measurement. */
public enum AltimeterStep {
    GROUND,
    BOTTOM,
    TOP
}
