package d.a.b.b.b.a;

import android.content.Context;
import android.os.Looper;

public final class automatically extends d.a.b.b.c.a.improves.improves_2 {

    @Override
    public final d.a.b.b.c.a.improves.they do__3(Context context, Looper looper, d.a.b.b.c.d.simpler clientSettings, Object options, d.a.b.b.c.a.they.Decent callbacks, d.a.b.b.c.a.they.decompilers listener) {
        return new d.a.b.b.f.d.they(context, looper, clientSettings, (decompilers) options, callbacks, listener);
    }

}
