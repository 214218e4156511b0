// Compile-only stand-in for a result-callback interface of a video-editor library; reached by no job.
package export;

public interface ExportCallback {
}
