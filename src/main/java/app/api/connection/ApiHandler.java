/*
 * Runs the sign-in step for one ApiManager client record. setSignInCallbacks builds a fresh
 * sign-in client from the stored settings and connects it, or posts ConnectFailureRunnable when
 * there are no scopes. Once connected, onConnected hands this object to the sign-in client's
 * do__2. The response comes back through do__4 and is posted to the handler, where
 * onSignInResponse checks the outer result and the account result and calls success or failure on
 * the callbacks. The sign-in client is disconnected after each response, and also before a new
 * sign-in starts.
 */
package app.api.connection;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.signin.internal.zaj;

import api.internal.pending.Api;
import app.auth.connect.AccountAccessor;
import app.auth.connect.ClientSettings;
import d.a.b.b.g.improves;
import d.a.b.b.g.simpler;

import java.util.Set;

/**
 * Signs a connectionless client in before it connects: builds the sign-in client from the
 * settings, signs in, and hands the account (or the failure) to the client's sign-in callbacks.
 * Binder callbacks are moved onto the API manager's handler.
 */
public final class ApiHandler extends d.a.b.b.g.a.decompilers
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public final Context context;
    public final Handler handler;
    public final ClientSettings clientSettings;
    public final Api.SimpleClientBuilder<? extends simpler, improves> clientFactory;
    public final Set<Scope> scopes;
    public simpler signInClient;
    public AuthCallbacks2 authCallbacks;

    public ApiHandler(Context context, Handler handler, ClientSettings clientSettings,
            Api.SimpleClientBuilder<? extends simpler, improves> clientFactory) {
        this.context = context;
        this.handler = handler;
        this.clientSettings = Preconditions.checkNotNull(clientSettings, "ClientSettings must not be null");
        // The scopes are read once, here; they decide whether a sign-in runs and are handed over
        // on success.
        this.scopes = clientSettings.getScopes();
        this.clientFactory = clientFactory;
    }

    /** Starts a sign-in for the callbacks; with no scopes to sign in for it fails at once. */
    public final void setSignInCallbacks(AuthCallbacks2 callbacks) {
        // A sign-in client left from an earlier call is disconnected first, so a handler drives
        // one sign-in at a time.
        if (signInClient != null) {
            signInClient.disconnect();
        }
        // The session id is this handler's identity hash, which ties the sign-in client to this
        // handler instance.
        clientSettings.setSessionId(System.identityHashCode(this));
        signInClient = clientFactory.buildClient(context, handler.getLooper(), clientSettings,
                clientSettings.getClientOptions(), this, this);
        authCallbacks = callbacks;
        if (scopes == null || scopes.isEmpty()) {
            // The failure is posted, not called, so it reaches the callbacks only after
            // setSignInCallbacks has returned and authCallbacks is set.
            handler.post(new ConnectFailureRunnable(this));
        } else {
            signInClient.connect();
        }
    }

    public final simpler getCallbacks() {
        return signInClient;
    }

    public final void release() {
        if (signInClient != null) {
            signInClient.disconnect();
        }
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        signInClient.do__2(this);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        signInClient.disconnect();
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        // A failed connection of the sign-in client is reported as a sign-in failure.
        authCallbacks.onSignInFailure(result);
    }

    @Override
    public final void do__4(zaj response) {
        // Posted, so onSignInResponse and the callbacks run on the manager's handler thread, where
        // record state may be touched.
        handler.post(new SignInResponseRunnable(this, response));
    }

    public final void onSignInResponse(zaj response) {
        ConnectionResult result = response.getConnectionResult();
        if (result.isSuccess()) {
            ResolveAccountResponse account = response.zacw();
            ConnectionResult accountResult = account.getConnectionResult();
            // An outer success with a failed account resolution still counts as a failure: it is
            // logged as unexpected and reported with the account's result.
            if (!accountResult.isSuccess()) {
                Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: " + accountResult, new Exception());
                authCallbacks.onSignInFailure(accountResult);
                signInClient.disconnect();
                return;
            }
            IAccountAccessor accessor = account.getAccountAccessor();
            // With no accessor, a null binder is passed on; SignInHandler's onSignInSuccess treats
            // a null accessor as failure code 4.
            authCallbacks.onSignInSuccess(AccountAccessor.Stub.asInterface(accessor == null ? null : accessor.asBinder()), scopes);
        } else {
            authCallbacks.onSignInFailure(result);
        }
        // Reached after both outer success and outer failure; the account-failure branch
        // disconnects and returns on its own.
        signInClient.disconnect();
    }

    public static AuthCallbacks2 getAuthCallbacks(ApiHandler handler) {
        return handler.authCallbacks;
    }

    public static void handleSignInResponse(ApiHandler handler, zaj response) {
        handler.onSignInResponse(response);
    }
}
