package app.dispatch;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Bitmaps by key, evicting the least recently used once maxSize bytes are held. */
public class MemoryCache extends LruCache<String, Bitmap> {
    public MemoryCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
