package app.api.connection;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collections;

/**
 * The outcome of a client's connect on the API manager's thread: on success the client asks for
 * its service (a sign-in client once it has its account), else its record fails.
 */
public final class ConnectionResultRunnable implements Runnable {
    public final ApiManager.SignInHandler handler;
    public final ConnectionResult result;

    public ConnectionResultRunnable(ApiManager.SignInHandler handler, ConnectionResult result) {
        this.handler = handler;
        this.result = result;
    }

    @Override
    public final void run() {
        if (result.isSuccess()) {
            ApiManager.SignInHandler.setReady(handler, true);
            if (ApiManager.SignInHandler.getClient(handler).requiresSignIn()) {
                ApiManager.SignInHandler.deliverSignIn(handler);
            } else {
                ApiManager.SignInHandler.getClient(handler).getRemoteService(null, Collections.emptySet());
            }
        } else {
            ((ApiManager.ClientRecord<?>) ApiManager.getClientRecords(ApiManager.requireInstance())
                    .get(ApiManager.SignInHandler.getApiKey(handler))).onConnectionFailed(result);
        }
    }
}
