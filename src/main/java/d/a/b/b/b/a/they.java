package d.a.b.b.b.a;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.signin.hardly;

import java.util.Collections;
import java.util.List;

public final class they extends d.a.b.b.c.a.improves.improves_2 {
    /**
     * Null options give an empty list instead of a call on null.
     */
    @Override
    public final List do__4(Object options) {
        GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) options;
        return googleSignInOptions == null ? Collections.emptyList() : googleSignInOptions.int__2();
    }

    /**
     * Options must be GoogleSignInOptions or null; other types throw ClassCastException.
     */
    @Override
    public final d.a.b.b.c.a.improves.they do__3(Context context, Looper looper, d.a.b.b.c.d.simpler clientSettings, Object options, d.a.b.b.c.a.they.Decent callbacks, d.a.b.b.c.a.they.decompilers listener) {
        return new hardly(context, looper, clientSettings, (GoogleSignInOptions) options, callbacks, listener);
    }
}
