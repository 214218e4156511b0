package com.valtaza.camera.kit.height;

/** The altimeter's help; nothing is left pending on it, so runPending has nothing to run. */
public class AltimeterHelpDialog {
    public static void runPending(AltimeterHelpDialog dialog) {
    }
}
