// Compile-only stand-in for a surface type of a camera library (not served); reached by no job.
package androidx.camera.core.impl;

/** A camera output surface whose creation can wait until it is first used. */
public abstract class DeferrableSurface {
}
