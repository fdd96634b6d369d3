/*
 * Keeps bitmaps in a concurrent map under ids drawn from an atomic counter, so callers hold an int
 * id and later look the bitmap up or drop it by that id.
 */
package ads.formats;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

@Keep
public final class BitmapMemoryCache {
    public Map<Integer, Bitmap> bitmaps = new ConcurrentHashMap<>();
    public AtomicInteger nextId = new AtomicInteger(0);

    public final int add(Bitmap bitmap) {
        if (bitmap == null) {
            AdsLog.debug("Bitmap is null. Skipping putting into the Memory Map.");
            // A null bitmap is never stored, and -1 is returned in its place, a value the counter
            // never hands out before it overflows.
            return -1;
        }
        int id = this.nextId.getAndIncrement();
        this.bitmaps.put(id, bitmap);
        return id;
    }

    public final Bitmap get(Integer id) {
        return this.bitmaps.get(id);
    }

    public final void remove(Integer id) {
        this.bitmaps.remove(id);
    }
}
