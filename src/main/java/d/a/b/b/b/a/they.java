/*
 * Supplies the sign-in client builder, which reports the scopes held by the GoogleSignInOptions it
 * receives and constructs a SignInClient from those same options.
 */
package d.a.b.b.b.a;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.signin.SignInClient;

import java.util.Collections;
import java.util.List;

public final class they extends api.internal.pending.Api.SimpleClientBuilder {
    @Override
    public final List getImpliedScopes(Object options) {
        GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) options;
        // Null options yield an empty list instead of a NullPointerException, so building without
        // sign-in options reports no implied scopes.
        return googleSignInOptions == null ? Collections.emptyList() : googleSignInOptions.getScopes();
    }

    @Override
    public final api.internal.pending.Api.Client buildClient(Context context, Looper looper, app.auth.connect.ClientSettings clientSettings, Object options, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks callbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener listener) {
        // Uses the same cast as getImpliedScopes, so options of another non-null type throw
        // ClassCastException, while null passes through to SignInClient.
        return new SignInClient(context, looper, clientSettings, (GoogleSignInOptions) options, callbacks, listener);
    }
}
