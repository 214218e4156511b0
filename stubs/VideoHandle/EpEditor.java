// Plain stand-in for the FFmpeg-based video engine VideoHandle.EpEditor, which is native code that no registry serves.
package VideoHandle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Without the engine no video is changed: each job copies its input file to its output file on a
 * background thread, reporting progress as it copies, then success (or failure when the copy
 * fails). The other settings of each job are taken and not applied.
 */
public class EpEditor {

    /** Which streams changePTS would retime. */
    public enum PTS {
        VIDEO, AUDIO, ALL
    }

    public static void video2Gif(String in, String out, int fps, int width, int height, float speed,
                                 OnEditorListener listener) {
        copy(in, out, listener);
    }

    public static void reverse(String in, String out, boolean video, boolean audio, OnEditorListener listener) {
        copy(in, out, listener);
    }

    public static void changePTS(String in, String out, float times, PTS pts, OnEditorListener listener) {
        copy(in, out, listener);
    }

    /**
     * cmd holds FFmpeg arguments separated by spaces; the file after "-i" is copied to the last
     * argument.
     */
    public static void execCmd(String cmd, long durationMs, OnEditorListener listener) {
        String[] args = cmd.split(" ");
        String in = null;
        for (int i = 0; i < args.length - 1; i++) {
            if ("-i".equals(args[i])) {
                in = args[i + 1];
            }
        }
        copy(in, args[args.length - 1], listener);
    }

    private static void copy(String in, String out, OnEditorListener listener) {
        new Thread(() -> {
            try (InputStream input = new FileInputStream(in); OutputStream output = new FileOutputStream(out)) {
                long total = new File(in).length();
                long done = 0;
                int lastPercent = -1;
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = input.read(buffer)) != -1) {
                    output.write(buffer, 0, n);
                    done += n;
                    int percent = total <= 0 ? 100 : (int) (done * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        listener.onProgress(percent / 100f);
                    }
                }
            } catch (IOException | RuntimeException e) {
                listener.onFailure();
                return;
            }
            listener.onSuccess();
        }).start();
    }
}
