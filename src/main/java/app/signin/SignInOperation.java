package app.signin;

import android.os.RemoteException;

import app.auth.api.GoogleApiClient;
import api.internal.pending.Result;

import com.google.android.gms.common.api.Status;

public final class SignInOperation extends SignInOperationBase {
    public SignInOperation(GoogleApiClient client) {
        super(client);
    }

    /**
     * Sends the interactive sign-in request with the client's options; the outcome arrives later
     * through onSignInResult on the callback.
     */
    @Override
    public final void doExecute(app.auth.api.Api.AnyClient client) throws RemoteException {
        SignInClient po = (SignInClient) client;
        SignInService service = (SignInService) po.getService();
        service.signIn(new SignInOperationCallbacks(this), po.getOptions());
    }

    @Override
    public final Result toResult(Status status) {
        return status;
    }

}
