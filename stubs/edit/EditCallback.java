// Compile-only stand-in for a result-callback interface of a video-editor library; never reached when the app runs.
package edit;

public interface EditCallback {
}
