package app.signin;

import android.os.RemoteException;

import app.auth.api.GoogleApiClient;
import api.internal.pending.Result;

import com.google.android.gms.common.api.Status;

public final class SilentSignInOperation extends SignInOperationBase {
    public SilentSignInOperation(GoogleApiClient client) {
        super(client);
    }

    @Override
    public final void doExecute(app.auth.api.Api.AnyClient client) throws RemoteException {
        SignInClient po = (SignInClient) client;
        SignInService service = (SignInService) po.getService();
        service.silentSignIn(new SilentSignInCallbacks(this), po.getOptions());
    }

    @Override
    public final Result toResult(Status status) {
        return status;
    }
}
