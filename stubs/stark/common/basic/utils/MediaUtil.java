// Stand-in for the maker's framework class stark.common.basic.utils.MediaUtil, which no registry serves.
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;

/** Reads facts about media files. */
public class MediaUtil {

    /** The length of the audio or video at path in milliseconds, or 0 when it cannot be read. */
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
