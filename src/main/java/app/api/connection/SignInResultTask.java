/*
 * Guarded task, built for a given connection state, that when run passes the stored sign-in
 * response to the connection manager through onSignInCompleteStatic.
 */
package app.api.connection;

import com.google.android.gms.signin.internal.zaj;

public final class SignInResultTask extends GuardedTask {
    public final ClientConnectionManager client;
    public final zaj response;

    /**
     * SignInCallbacks creates it with the same manager as both the guarding state and the target.
     */
    public SignInResultTask(SignInCallbacks signInCallbacks, ConnectionState phase, ClientConnectionManager clientConnectionManager, zaj response) {
        super(phase);
        this.client = clientConnectionManager;
        this.response = response;
    }

    @Override
    public final void execute() {
        ClientConnectionManager.onSignInCompleteStatic(this.client, this.response);
    }
}
