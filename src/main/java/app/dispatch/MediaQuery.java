/*
 * Queries MediaStore for the file path of each picture or video on shared storage, with the newest
 * date added first, and turns each row into an unchecked SelectMediaEntity. Kind 2 selects videos
 * and also reads each video's duration; any other kind means pictures.
 */
package app.dispatch;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's pictures (kind 1) or videos (kind 2) from MediaStore, newest first.
 */
public final class MediaQuery {

    private MediaQuery() {
    }

    public static List<SelectMediaEntity> queryMedia(Context context, int kind) {
        List<SelectMediaEntity> list = new ArrayList<>();
        // Any kind other than 2, such as 1 or 0, falls back to the images table.
        Uri uri = kind == 2 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = kind == 2
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.Video.Media.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC");
        // No provider answers for the media store, so there is nothing to list.
        if (cursor == null) {
            return list;
        }
        try {
            int pathColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            // -1 marks that there is no duration column, so the loop skips setDuration for
            // pictures.
            int durationColumn = kind == 2 ? cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION) : -1;
            while (cursor.moveToNext()) {
                SelectMediaEntity entity = new SelectMediaEntity();
                entity.setPath(cursor.getString(pathColumn));
                if (durationColumn >= 0) {
                    entity.setDuration(cursor.getLong(durationColumn));
                }
                entity.setChecked(false);
                list.add(entity);
            }
        } finally {
            // Closing in finally frees the cursor even when a column lookup or a read throws.
            cursor.close();
        }
        return list;
    }
}
