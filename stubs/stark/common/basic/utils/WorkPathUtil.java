// Stand-in for the maker's framework class stark.common.basic.utils.WorkPathUtil, which no registry serves.
package stark.common.basic.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Paths for new work files in the app's own external files folder; null when that storage is not
 * available.
 */
public class WorkPathUtil {

    public static String generateGifFilePath() {
        return generate("gif", "gif");
    }

    /** A new video path; it keeps the extension of srcPath when there is one, else mp4. */
    public static String generateVideoFilePath(String srcPath) {
        String ext = "mp4";
        if (!TextUtils.isEmpty(srcPath)) {
            int dot = srcPath.lastIndexOf('.');
            if (dot > srcPath.lastIndexOf(File.separatorChar)) {
                ext = srcPath.substring(dot + 1);
            }
        }
        return generate("video", ext);
    }

    private static String generate(String folder, String ext) {
        File dir = Utils.getApp().getExternalFilesDir(folder);
        if (dir == null) {
            return null;
        }
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        return new File(dir, name + "." + ext).getPath();
    }
}
