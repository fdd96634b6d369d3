package d.a.b.b.f.c;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class simpler extends d.a.b.b.c.d.hardly {
    public final d.a.b.b.b.a.improves.improves_2 boolean__2;

    public simpler(Context context, Looper looper, d.a.b.b.c.d.simpler settings, d.a.b.b.b.a.improves.improves_2 options,
            d.a.b.b.c.a.they.Decent connectedListener, d.a.b.b.c.a.they.decompilers connectionFailedListener) {
        super(context, looper, 68, settings, connectedListener, connectionFailedListener);
        this.boolean__2 = options;
    }

    @Override
    public final IInterface do__24(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // A local object is used only if it implements used; any other binder is wrapped in a
        // hardly proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
        if (queryLocalInterface instanceof used) {
            return (used) queryLocalInterface;
        }
        return new d.a.b.b.f.c.hardly(iBinder);
    }

    @Override
    public final Bundle final__2() {
        d.a.b.b.b.a.improves.improves_2 options = this.boolean__2;
        // Without options an empty Bundle is returned, never null.
        if (options == null) {
            return new Bundle();
        }
        return options.do__2();
    }

    @Override
    public final int byte__2() {
        return 12800000;
    }

    @Override
    public final String throw__2() {
        // Must match the descriptor queried in do__24 so a local lookup finds the same interface.
        return "com.google.android.gms.auth.api.credentials.internal.ICredentialsService";
    }

    @Override
    public final String while__2() {
        // Action string, distinct from the interface descriptor returned by throw__2.
        return "com.google.android.gms.auth.api.credentials.service.START";
    }
}
