package app.camera;

/** A camera output surface whose creation can wait until it is first used. */
public abstract class DeferrableSurface {
}
