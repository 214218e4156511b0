package videoeditor;

import android.os.Handler;
import android.os.Looper;

import VideoHandle.EpEditor;

import app.process.ProcessCallback;

import reverse.EditorResultCallback;

import stark.common.basic.utils.WorkPathUtil;

/**
 * Runs edits through EpEditor and hands their results to the main thread.
 */
public final class VideoEditor {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Cuts the part of the video at path from startMs to endMs into a new file; cb gets that
     * file's path.
     */
    public void clip(String path, long startMs, long endMs, ProcessCallback cb) {
        String outPath = WorkPathUtil.generateVideoFilePath(null);
        String cmd = "-ss " + startMs / 1000f + " -t " + (endMs - startMs) / 1000f + " -i " + path + " -c copy " + outPath;
        EpEditor.execCmd(cmd, endMs - startMs, new EditorResultCallback(1, outPath, this, cb));
    }

    /**
     * Runs r on the main thread.
     */
    public void post(Runnable r) {
        mainHandler.post(r);
    }
}
