/*
 * Receives the sign-in response through do__4 and, while the connection manager is still
 * reachable, posts a SignInResultTask carrying that response through the manager's client
 * settings.
 */
package app.api.connection;

import com.google.android.gms.signin.internal.zaj;

import d.a.b.b.g.a.decompilers;

import java.lang.ref.WeakReference;

public final class SignInCallbacks extends decompilers {
    /**
     * Held weakly so a pending callback does not keep the manager alive; once the manager is
     * collected, do__4 drops the response.
     */
    public final WeakReference<ClientConnectionManager> callbackRef;

    public SignInCallbacks(ClientConnectionManager clientConnectionManager) {
        this.callbackRef = new WeakReference(clientConnectionManager);
    }

    @Override
    public final void do__4(zaj response) {
        ClientConnectionManager clientConnectionManager = this.callbackRef.get();
        if (clientConnectionManager != null) {
            ClientConnectionManager.getClientSettings(clientConnectionManager).postTask(new SignInResultTask(this, clientConnectionManager, clientConnectionManager, response));
        }
    }
}
