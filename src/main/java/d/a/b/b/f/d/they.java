package d.a.b.b.f.d;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

public final class they extends app.auth.connect.GmsClient {
    public final Bundle boolean__2;

    public they(Context context, Looper looper, app.auth.connect.ClientSettings settings, d.a.b.b.b.a.decompilers callbacks,
            com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectedListener, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 16, settings, connectedListener, connectionFailedListener);
        // Only a null callbacks argument is accepted; any other value throws NoSuchMethodError.
        if (callbacks != null) {
            throw new NoSuchMethodError();
        }
        // This single Bundle is returned by every getServiceRequestExtras call, so changes to it persist across
        // calls.
        this.boolean__2 = new Bundle();
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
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
    public final boolean requiresSignIn() {
        app.auth.connect.ClientSettings settings = getClientSettings();
        // True only when the account name is non-empty and the scopes for Decent.for__2 give a non-empty result.
        return (TextUtils.isEmpty(settings.getAccountName()) || settings.getScopesFor(d.a.b.b.b.a.Decent.for__2).isEmpty()) ? false : true;
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        return this.boolean__2;
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final String getServiceDescriptor() {
        // Must match the descriptor queried in createServiceInterface and passed by hardly.
        return "com.google.android.gms.auth.api.internal.IAuthService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.service.START";
    }
}
