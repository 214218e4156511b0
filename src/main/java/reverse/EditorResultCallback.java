package reverse;

import VideoHandle.OnEditorListener;

import app.process.ProcessCallback;

import videoeditor.VideoEditor;

/**
 * Hands an EpEditor result for the file at outPath on to cb, on the main thread, with progress in
 * percent. Every caller passes kind 1.
 */
public final class EditorResultCallback implements OnEditorListener {
    public final int kind;
    public final String outPath;
    public final VideoEditor editor;
    public final ProcessCallback cb;

    public EditorResultCallback(int kind, String outPath, VideoEditor editor, ProcessCallback cb) {
        this.kind = kind;
        this.outPath = outPath;
        this.editor = editor;
        this.cb = cb;
    }

    @Override
    public void onSuccess() {
        editor.post(() -> cb.onSuccess(outPath));
    }

    @Override
    public void onFailure() {
        editor.post(cb::onFailure);
    }

    @Override
    public void onProgress(float progress) {
        editor.post(() -> cb.onProgress((int) (progress * 100)));
    }
}
