// Compile-only stand-in for the camera state registry of a camera library (not served); never reached when the app runs.
package androidx.camera.core.impl;

public final class CameraStateRegistry {
    /** Told when a camera may be opened. */
    public interface OnOpenAvailableListener {
        void onOpenAvailable();
    }
}
