/*
 * Dispatches binder transactions sent under the revocation service descriptor: code 1 calls
 * revokeAccess and code 2 calls revokeSignIn.
 */
package app.signin;

import android.os.Parcel;

public abstract class RevocationServiceStub extends d.a.b.b.f.f.BinderBase implements ServiceBrokerProxy {
    public RevocationServiceStub() {
        super("com.google.android.gms.auth.api.signin.internal.IRevocationService");
    }

    @Override
    public final boolean dispatchTransaction(int position, Parcel data, Parcel reply, int flags) {
        switch (position) {
            case 1:
                revokeAccess();
                break;
            case 2:
                revokeSignIn();
                break;
            default:
                // Any other code returns false, which marks the transaction as not handled.
                return false;
        }
        return true;
    }
}
