/*
 * Supplies a client builder that constructs a d.a.b.b.f.c.simpler client and receives its options
 * as AuthCredentialsOptions.
 */
package d.a.b.b.b.a;

import android.content.Context;
import android.os.Looper;

public final class simpler extends api.internal.pending.Api.SimpleClientBuilder {
    @Override
    public final api.internal.pending.Api.Client buildClient(Context context, Looper looper, app.auth.connect.ClientSettings clientSettings, Object options, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks callbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener listener) {
        // Options are cast to AuthCredentialsOptions, so any other non-null type throws
        // ClassCastException, while null reaches the constructor as is.
        return new d.a.b.b.f.c.simpler(context, looper, clientSettings, (com.google.android.gms.auth.api.Auth.AuthCredentialsOptions) options, callbacks, listener);
    }
}
