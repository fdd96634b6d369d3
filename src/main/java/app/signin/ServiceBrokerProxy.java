package app.signin;

import android.os.IInterface;

/**
 * The revocation service's calls (IRevocationService), which RevocationServiceStub dispatches.
 */
public interface ServiceBrokerProxy extends IInterface {
    void revokeAccess();

    void revokeSignIn();
}
