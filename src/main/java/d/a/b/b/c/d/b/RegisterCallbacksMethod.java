/*
 * doExecute takes the connected CommonService from the CommonClient and registers a
 * StatusCallbacks wrapping this method, so the reported code becomes this method's Status.
 */
package d.a.b.b.c.d.b;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class RegisterCallbacksMethod extends CommonStatusMethod {

    /**
     * api is not stored; only client is passed up.
     */
    public RegisterCallbacksMethod(CommonApiImpl api, GoogleApiClient client) {
        super(client);
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        CommonClient iclient = (CommonClient) client;
        CommonService service = (CommonService) iclient.getConnectedService();
        service.registerCallbacks(new StatusCallbacks(this));
    }
}
