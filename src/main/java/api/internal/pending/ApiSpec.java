/*
 * Holds what the ApiManager needs to serve one API: the application context, the Api, a looper, a
 * key built from the API with no options, and an instance id the manager hands out. doRead queues
 * a call with the manager. The manager then builds the client through buildClient on its own
 * looper and, for clients that need sign-in, a handler through createHandler. Both of those take
 * the settings that createClientSettings builds from the kept context.
 */
package api.internal.pending;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

import app.api.connection.ApiHandler;
import app.api.connection.ApiKey;
import app.api.connection.ApiManager;
import app.api.connection.ConnectionlessApiClient;
import app.auth.connect.ClientSettings;

/**
 * An API whose calls run through the process-wide ApiManager: its client is built and connected
 * on the manager's thread when the first call comes, and calls wait there until it is connected.
 */
public class ApiSpec<O extends Api.Options> {
    public final Context context;
    public final Api<O> api;
    public final Looper looper;
    public final ApiKey<O> apiKey;
    public final GoogleApiClient apiClient;
    public final ApiManager apiAvailability;
    public final int instanceId;

    public ApiSpec(Context context, Api<O> api, Looper looper) {
        // The application context is kept, so createClientSettings reports the application
        // context's class as the real class name, not the caller's.
        this.context = context.getApplicationContext();
        this.api = api;
        this.looper = looper;
        this.apiKey = ApiKey.forNoOptions(api);
        this.apiClient = new ConnectionlessApiClient<>(this);
        this.apiAvailability = ApiManager.getInstance(this.context);
        // Each ApiSpec takes the next value of the manager's counter, which starts at 1. The
        // manager finds a record by this id when it fails calls after a cancelled resolution.
        this.instanceId = apiAvailability.nextRequestId();
    }

    /** Queues the call for this API's client; its result arrives on the call. */
    public <A extends com.google.android.gms.common.api.Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T doRead(T call) {
        // The call is returned at once, before it runs; its result is set later on the manager's
        // thread. The manager stores the disconnect counter with it, so a sign-out before it is
        // handled fails a sign-in client's call.
        apiAvailability.enqueueCall(this, 0, call);
        return call;
    }

    public Api.Client buildClient(Looper looper, ApiManager.ClientRecord<O> record) {
        // The record serves as both the connection callbacks and the failure listener of the
        // client.
        return api.getSimpleClientBuilder().buildClient(context, looper, createClientSettings(), null, record, record);
    }

    public ApiHandler createHandler(Context context, Handler handler) {
        return new ApiHandler(context, handler, createClientSettings(), new d.a.b.b.g.decompilers());
    }

    public final ClientSettings createClientSettings() {
        return new ClientSettings.Builder().setPackageName(context.getPackageName())
                .setRealClassName(context.getClass().getName()).build();
    }

    public final Api<O> getApi() {
        return api;
    }

    public final ApiKey<O> getApiKey() {
        return apiKey;
    }

    public final int getInstanceId() {
        return instanceId;
    }

    public final Looper getLooper() {
        return looper;
    }

    public final Context getContext() {
        return context;
    }

    public final GoogleApiClient asGoogleApiClient() {
        return apiClient;
    }
}
