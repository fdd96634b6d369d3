/*
 * Runnable that passes its stored ApiHandler and zaj response to ApiHandler.handleSignInResponse,
 * so the handling happens on whichever thread runs it.
 */
package app.api.connection;

import com.google.android.gms.signin.internal.zaj;

public final class SignInResponseRunnable implements Runnable {
    public final ApiHandler manager;
    public final zaj response;

    public SignInResponseRunnable(ApiHandler manager, zaj response)
    {
        this.manager = manager;
        this.response = response;
    }

    @Override
    public final void run()
    {
        ApiHandler.handleSignInResponse(manager, response);
    }
}
