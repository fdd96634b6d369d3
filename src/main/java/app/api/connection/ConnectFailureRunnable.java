/*
 * Runnable that reports a sign-in failure with ConnectionResult code 4 to the ApiHandler's auth
 * callbacks on whichever thread runs it.
 */
package app.api.connection;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectFailureRunnable implements Runnable
{
    public final ApiHandler manager;

    public ConnectFailureRunnable(ApiHandler manager)
    {
        this.manager = manager;
    }

    @Override
    public final void run()
    {
        ApiHandler.getAuthCallbacks(manager).onSignInFailure(new ConnectionResult(4));
    }
}
