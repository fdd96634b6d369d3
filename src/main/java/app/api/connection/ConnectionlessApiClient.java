package app.api.connection;

import android.content.Context;
import android.os.Looper;

import app.vendor.client.services.common.api.Api;
import app.vendor.client.services.common.api.GoogleApi;
import api.internal.pending.Result;

/**
 * Forwards looper, context and reads to the wrapped GoogleApi. Operations not overridden here fall
 * to the superclass, which is given the message below.
 */
public final class ConnectionlessApiClient<O extends Api.ApiOptions> extends UnsupportedConnectionOperation
{
    public final GoogleApi<O> api;

    public ConnectionlessApiClient(GoogleApi<O> api)
    {
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.api = api;
    }

    @Override
    public final Looper getLooper()
    {
        return api.getLooper();
    }

    @Override
    public final <A extends Api.AnyClient, T extends ApiMethodImpl<? extends Result, A>> T doRead(T t)
    {
        // Returns the same call object it was given.
        api.doRead(t);

        return t;
    }

    @Override
    public final Context getContext()
    {
        return api.getContext();
    }

    @Override
    public final void addCallback(PendingCallback callback)
    {

    }
}
