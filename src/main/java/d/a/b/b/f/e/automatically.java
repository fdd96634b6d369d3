package d.a.b.b.f.e;

import android.graphics.drawable.Drawable;

/**
 * Fixes the key type to Object and the value type to Drawable, and passes 0 to the superclass.
 */
public final class automatically extends androidx.collection.LruCache<Object, Drawable> {
    protected automatically() {
        super(0);
    }
}
