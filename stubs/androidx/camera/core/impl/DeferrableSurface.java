// Compile-only stand-in for a surface type of a camera library (not served); never reached when the app runs.
package androidx.camera.core.impl;

/** A camera output surface whose creation can wait until it is first used. */
public abstract class DeferrableSurface {
}
