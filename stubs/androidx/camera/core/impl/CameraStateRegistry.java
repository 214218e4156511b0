// Compile-only stand-in for the camera state registry of a camera library (not served); reached by no job.
package androidx.camera.core.impl;

public final class CameraStateRegistry {
    /** Told when a camera may be opened. */
    public interface OnOpenAvailableListener {
        void onOpenAvailable();
    }
}
