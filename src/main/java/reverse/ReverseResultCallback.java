package reverse;

import VideoHandle.OnEditorListener;

import app.process.ProcessCallback;

import videoeditor.ReverseTask;

/**
 * Hands an EpEditor result for the file at outPath on to cb, on the main thread, with progress in
 * percent. Every caller passes kind 1.
 */
public final class ReverseResultCallback implements OnEditorListener {
    public final int kind;
    public final String outPath;
    public final ReverseTask task;
    public final ProcessCallback cb;

    public ReverseResultCallback(int kind, String outPath, ReverseTask task, ProcessCallback cb) {
        this.kind = kind;
        this.outPath = outPath;
        this.task = task;
        this.cb = cb;
    }

    @Override
    public void onSuccess() {
        task.post(() -> cb.onSuccess(outPath));
    }

    @Override
    public void onFailure() {
        task.post(cb::onFailure);
    }

    @Override
    public void onProgress(float progress) {
        task.post(() -> cb.onProgress((int) (progress * 100)));
    }
}
