package d.a.b.b.b.a;

import android.content.Context;
import android.os.Looper;

public final class simpler extends d.a.b.b.c.a.improves.improves_2 {
    /**
     * Options must be an improves.improves_2 or null; any other type throws ClassCastException.
     */
    @Override
    public final d.a.b.b.c.a.improves.they do__3(Context context, Looper looper, d.a.b.b.c.d.simpler clientSettings, Object options, d.a.b.b.c.a.they.Decent callbacks, d.a.b.b.c.a.they.decompilers listener) {
        return new d.a.b.b.f.c.simpler(context, looper, clientSettings, (improves.improves_2) options, callbacks, listener);
    }
}
