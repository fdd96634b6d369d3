package d.a.b.b.f.d;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

public final class they extends d.a.b.b.c.d.hardly {
    public final Bundle boolean__2;

    public they(Context context, Looper looper, d.a.b.b.c.d.simpler settings, d.a.b.b.b.a.decompilers callbacks,
            d.a.b.b.c.a.they.Decent connectedListener, d.a.b.b.c.a.they.decompilers connectionFailedListener) {
        super(context, looper, 16, settings, connectedListener, connectionFailedListener);
        // Only a null callbacks argument is accepted; any other value throws NoSuchMethodError.
        if (callbacks != null) {
            throw new NoSuchMethodError();
        }
        // This single Bundle is returned by every final__2 call, so changes to it persist across
        // calls.
        this.boolean__2 = new Bundle();
    }

    @Override
    public final IInterface do__24(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A local object is used only if it implements used; otherwise the binder is wrapped in
        // hardly.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.internal.IAuthService");
        if (queryLocalInterface instanceof used) {
            return (used) queryLocalInterface;
        }
        return new hardly(iBinder);
    }

    @Override
    public final boolean else__2() {
        d.a.b.b.c.d.simpler settings = static__2();
        // True only when if__2 is non-empty and do__4 with Decent.for__2 gives a non-empty result.
        return (TextUtils.isEmpty(settings.if__2()) || settings.do__4(d.a.b.b.b.a.Decent.for__2).isEmpty()) ? false : true;
    }

    @Override
    public final Bundle final__2() {
        return this.boolean__2;
    }

    @Override
    public final int byte__2() {
        return 12451000;
    }

    @Override
    public final String throw__2() {
        // Must match the descriptor queried in do__24 and passed by hardly.
        return "com.google.android.gms.auth.api.internal.IAuthService";
    }

    @Override
    public final String while__2() {
        return "com.google.android.gms.auth.service.START";
    }
}
