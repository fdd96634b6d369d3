package d.a.b.b.b.a;

import android.content.Context;
import android.os.Looper;

public final class automatically extends api.internal.pending.Api.SimpleClientBuilder {

    @Override
    public final api.internal.pending.Api.Client buildClient(Context context, Looper looper, app.auth.connect.ClientSettings clientSettings, Object options, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks callbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener listener) {
        // Options of any other non-null type throw ClassCastException here, while a null options
        // value passes through to the constructor unchanged.
        return new d.a.b.b.f.d.they(context, looper, clientSettings, (decompilers) options, callbacks, listener);
    }

}
