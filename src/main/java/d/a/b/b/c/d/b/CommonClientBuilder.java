/*
 * Serves as Common.API's client factory in CommonApis, building a new CommonClient on each call.
 */
package d.a.b.b.c.d.b;

import android.content.Context;
import android.os.Looper;

import api.internal.pending.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import app.auth.connect.ClientSettings;

/**
 * Factory to create a {@link CommonClient}.
 */
public final class CommonClientBuilder extends Api.SimpleClientBuilder {

    @Override
    public final Api.Client buildClient(
            Context context,
            Looper looper,
            ClientSettings settings,
            Object options,
            GoogleApiClient.ConnectionCallbacks connectedListener,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // options is not forwarded, because CommonClient's constructor has no parameter for it.
        return new CommonClient(context, looper, settings,
                connectedListener, connectionFailedListener);
    }
}
