package d.a.b.b.f.e;

import android.graphics.drawable.Drawable;

/**
 * Fixes the key type to Object and the value type to Drawable, and holds up to 10 entries.
 */
public final class automatically extends androidx.collection.LruCache<Object, Drawable> {
    protected automatically() {
        super(10);
    }
}
