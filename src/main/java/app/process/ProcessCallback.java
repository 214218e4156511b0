package app.process;

/** Reports a video edit: its progress in percent, then the output path or a failure. */
public interface ProcessCallback {
    void onSuccess(String path);

    void onFailure();

    void onProgress(int progress);
}
