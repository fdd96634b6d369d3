/*
 * Runs an interactive sign-in on a connected SignInClient. doExecute sends the client's options to
 * the service along with callbacks tied back to this operation, and the operation completes when
 * onSignInResult sets its result. A failure is reported as the Status itself.
 */
package app.signin;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class SignInOperation extends SignInOperationBase {
    public SignInOperation(GoogleApiClient client) {
        super(client);
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        SignInClient po = (SignInClient) client;
        SignInService service = (SignInService) po.getConnectedService();
        service.signIn(new SignInOperationCallbacks(this), po.getOptions());
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }

}
