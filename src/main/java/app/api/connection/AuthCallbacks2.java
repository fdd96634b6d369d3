/*
 * Callback pair for the outcome of a sign-in: success delivers an AccountAccessor with a set of
 * scopes, failure a ConnectionResult.
 */
package app.api.connection;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import app.auth.connect.AccountAccessor;

import java.util.Set;

public interface AuthCallbacks2
{
    public abstract void onSignInSuccess(AccountAccessor hmap, Set<Scope> scopes);

    public abstract void onSignInFailure(ConnectionResult connectionResult);
}
