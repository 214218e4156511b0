// Stand-in for the listener of the FFmpeg-based video engine (VideoHandle), which no registry serves.
package VideoHandle;

/** Hears how an EpEditor job goes; progress runs from 0 to 1. */
public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
