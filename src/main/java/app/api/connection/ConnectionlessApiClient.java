/*
 * Client facade for a connectionless ApiSpec. getLooper and getContext come straight from the
 * spec, and enqueue hands each call to the spec's doRead and returns the same call object. The
 * message given to the base class names methods that connectionless APIs must not call.
 */
package app.api.connection;

import android.content.Context;
import android.os.Looper;

import api.internal.pending.Api;
import api.internal.pending.ApiSpec;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.zacm;

public final class ConnectionlessApiClient<O extends Api.Options> extends UnsupportedConnectionOperation
{
    public final ApiSpec<O> api;

    public ConnectionlessApiClient(ApiSpec<O> api)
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
    public final <A extends com.google.android.gms.common.api.Api.AnyClient, R extends Result, T extends BaseImplementation.ApiMethodImpl<R, A>> T enqueue(T t)
    {
        // Every call goes through doRead, with no branching on the kind of call; the caller gets
        // its own call object back.
        api.doRead(t);

        return t;
    }

    @Override
    public final Context getContext()
    {
        return api.getContext();
    }

    @Override
    public final void zaa(zacm callback)
    {

    }
}
