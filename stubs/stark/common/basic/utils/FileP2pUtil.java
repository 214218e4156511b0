// Stand-in for the maker's framework class stark.common.basic.utils.FileP2pUtil, which no registry serves.
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a file from the app's private storage into the shared media store, where the gallery and
 * other apps see it. Each copy returns its new Uri, or null when it failed.
 */
public class FileP2pUtil {

    /** Into Pictures. */
    public static Uri copyPrivateImgToPublic(Context context, String path) {
        return copy(context, path, new File(path).getName(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                Environment.DIRECTORY_PICTURES);
    }

    /** Into Movies. */
    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        return copy(context, path, new File(path).getName(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                Environment.DIRECTORY_MOVIES);
    }

    /** Into Music, under the file name name. */
    public static Uri copyPrivateAudioToPublic(Context context, String path, String name) {
        return copy(context, path, name, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MUSIC);
    }

    private static Uri copy(Context context, String path, String name, Uri collection, String dir) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE,
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(name)));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
        } else {
            values.put(MediaStore.MediaColumns.DATA,
                    new File(Environment.getExternalStoragePublicDirectory(dir), name).getPath());
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(collection, values);
        if (uri == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(path); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            resolver.delete(uri, null, null);
            return null;
        }
        return uri;
    }
}
