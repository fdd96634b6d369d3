/*
 * Runs a silent sign-in on a connected SignInClient. doExecute sends the client's options through
 * silentSignIn, with callbacks that complete this operation when onSilentSignInResult arrives. A
 * failure is reported as the Status itself.
 */
package app.signin;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class SilentSignInOperation extends SignInOperationBase {
    public SilentSignInOperation(GoogleApiClient client) {
        super(client);
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        SignInClient po = (SignInClient) client;
        SignInService service = (SignInService) po.getConnectedService();
        service.silentSignIn(new SilentSignInCallbacks(this), po.getOptions());
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }
}
