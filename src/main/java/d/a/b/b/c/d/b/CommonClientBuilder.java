package d.a.b.b.c.d.b;

import android.content.Context;
import android.os.Looper;

import shaded.google.android.gms.common.api.Api;
import shaded.google.android.gms.common.api.ApiClient;
import shaded.google.android.gms.common.internal.ClientSettings;

/**
 * Factory to create a {@link CommonClient}.
 */
public final class CommonClientBuilder extends Api.ClientBuilder {

    /**
     * Options are ignored. Every client is built only from context, looper, settings and the two
     * listeners, so any options value gives the same client.
     */
    @Override
    public final Api.Client createClient(
            Context context,
            Looper looper,
            ClientSettings settings,
            Object options,
            ApiClient.ConnectionCallbacks connectedListener,
            ApiClient.ConnectionFailedListener connectionFailedListener) {
        return new CommonClient(context, looper, settings,
                connectedListener, connectionFailedListener);
    }
}
