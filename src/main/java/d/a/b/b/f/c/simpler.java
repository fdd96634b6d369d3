/*
 * GmsClient subclass for the credentials service. It turns the connected binder into a used
 * interface and sends the stored AuthCredentialsOptions as request extras. It also supplies the
 * descriptor and start action, and the descriptor must stay in step with createServiceInterface.
 */
package d.a.b.b.f.c;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class simpler extends app.auth.connect.GmsClient {
    public final com.google.android.gms.auth.api.Auth.AuthCredentialsOptions boolean__2;

    public simpler(Context context, Looper looper, app.auth.connect.ClientSettings settings, com.google.android.gms.auth.api.Auth.AuthCredentialsOptions options,
            com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectedListener, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // Passes the fixed value 68, the settings and both listeners up to GmsClient. The options
        // are kept for getServiceRequestExtras.
        super(context, looper, 68, settings, connectedListener, connectionFailedListener);
        this.boolean__2 = options;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null. A binder whose local interface is a used is returned as is,
        // so no proxy is built inside the same process. Any other binder is wrapped in hardly.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
        if (queryLocalInterface instanceof used) {
            return (used) queryLocalInterface;
        }
        return new d.a.b.b.f.c.hardly(iBinder);
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        com.google.android.gms.auth.api.Auth.AuthCredentialsOptions options = this.boolean__2;
        // Null options give an empty Bundle rather than null, so callers always receive a Bundle.
        if (options == null) {
            return new Bundle();
        }
        return options.toBundle();
    }

    @Override
    public final int getMinApkVersion() {
        return 12800000;
    }

    @Override
    public final String getServiceDescriptor() {
        // Must match the descriptor queried in createServiceInterface so a local lookup finds the same interface.
        return "com.google.android.gms.auth.api.credentials.internal.ICredentialsService";
    }

    @Override
    public final String getStartServiceAction() {
        // Action string, distinct from the interface descriptor returned by getServiceDescriptor.
        return "com.google.android.gms.auth.api.credentials.service.START";
    }
}
