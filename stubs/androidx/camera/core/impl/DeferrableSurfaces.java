// Compile-only stand-in for the surface helpers of a camera library (not served); never reached when the app runs.
package androidx.camera.core.impl;

public final class DeferrableSurfaces {
    public static void d(DeferrableSurface surface) {
    }
}
