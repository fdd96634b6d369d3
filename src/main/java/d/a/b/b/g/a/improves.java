/*
 * Each operation fetches the connected service through getConnectedService, calls it with this
 * client's session id, and catches only RemoteException. Save and clear then just log that
 * exception, while sign-in also reports a failure to its callbacks. The settings must carry a
 * session id, because every call unboxes it with intValue.
 */
package d.a.b.b.g.a;

import android.accounts.Account;
import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.signin.internal.zah;
import com.google.android.gms.signin.internal.zaj;

import app.auth.connect.AccountAccessor;
import app.auth.connect.ClientSettings;

/**
 * The GoogleApiClient's sign-in client (d.a.b.b.g.simpler), which d.a.b.b.g.decompilers builds:
 * it binds com.google.android.gms.signin.service.START and resolves, saves and clears the
 * account of the settings' session.
 */
public final class improves extends app.auth.connect.GmsClient<they> implements d.a.b.b.g.simpler {
    public final boolean requiresSignIn;
    public final ClientSettings settings;
    public final Integer sessionId;

    public improves(Context context, Looper looper, boolean requiresSignIn, ClientSettings settings,
                    d.a.b.b.g.improves options, GoogleApiClient.ConnectionCallbacks callbacks,
                    GoogleApiClient.OnConnectionFailedListener listener) {
        super(context, looper, 44, settings, callbacks, listener);
        this.requiresSignIn = requiresSignIn;
        this.settings = settings;
        // Read once here; later changes to the settings' session id are not seen.
        this.sessionId = settings.getSessionId();
    }

    @Override
    public final boolean requiresSignIn() {
        return requiresSignIn;
    }

    @Override
    public final void do__3(AccountAccessor accessor, boolean useDefault) {
        try {
            // Other exceptions are not caught and reach the caller.
            getConnectedService().do__3(accessor, sessionId.intValue(), useDefault);
        } catch (RemoteException e) {
            Log.w("SignInClientImpl", "Remote service probably died when saveDefaultAccount is called");
        }
    }

    @Override
    public final void new__2() {
        try {
            getConnectedService().char__2(sessionId.intValue());
        } catch (RemoteException e) {
            Log.w("SignInClientImpl", "Remote service probably died when clearAccountFromSessionStore is called");
        }
    }

    /**
     * Without an account in the settings, the request carries the signed-in account the store
     * keeps, if any; the answer comes to callbacks (code 8), or a failure of 8 when the call fails.
     */
    @Override
    public final void do__2(automatically callbacks) {
        try {
            Account account = settings.getAccountOrDefault();
            GoogleSignInAccount stored = null;
            // The request carries a stored account only for this placeholder name; any other
            // account leaves stored null.
            if ("<<default account>>".equals(account.name)) {
                stored = Storage.getInstance(getContext()).getSavedDefaultGoogleSignInAccount();
            }
            // Built on every call, so a newly saved default account is picked up the next time.
            ResolveAccountRequest request = new ResolveAccountRequest(account, sessionId.intValue(), stored);
            getConnectedService().do__2(new zah(request), callbacks);
        } catch (RemoteException e) {
            Log.w("SignInClientImpl", "Remote service probably died when signIn is called");
            callbacks.do__4(new zaj(8));
        }
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.signin.service.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.signin.internal.ISignInService";
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    /**
     * In-process the service's own object is returned directly; a remote binder is wrapped in a
     * SignInServiceProxy; a null binder gives null.
     */
    @Override
    public final they createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.signin.internal.ISignInService");
        return local instanceof they ? (they) local : new SignInServiceProxy(binder);
    }
}
