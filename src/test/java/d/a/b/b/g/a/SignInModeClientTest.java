/*
 * Builds a sign-in client with buildClient against the PlayServicesStandIn installed by
 * PlayServicesHost, connects it, and then calls do__2 repeatedly with Callbacks that collect each
 * zaj answer. The single test walks through account resolution in order. With no account the
 * result is SIGN_IN_REQUIRED. A device account set on playServices is then resolved, and do__3
 * saves it under session 7. A session saved through SignInSessionManager wins over the device
 * account. Finally new__2 empties the session accounts. Because answers persists across these
 * steps, each index depends on call order.
 */
package d.a.b.b.g.a;

import app.auth.connect.ServiceBindingTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.PlayServicesHost;
import com.google.android.gms.common.PlayServicesStandIn;
import com.google.android.gms.signin.internal.zaj;

import app.auth.connect.AccountAccessor;
import app.auth.connect.ClientSettings;
import app.signin.SignInSessionManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The GoogleApiClient sign-in mode's client: resolving, saving and clearing the session's account. */
@RunWith(RobolectricTestRunner.class)
public class SignInModeClientTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Answers are kept in arrival order: index 0 comes from the first do__2 call, index 1 from the
     * second, and so on.
     */
    final List<zaj> answers = new ArrayList<>();

    /**
     * Only do__4 is overridden, and it appends the zaj it receives to answers.
     */
    final class Callbacks extends decompilers {
        @Override
        public void do__4(zaj response) {
            answers.add(response);
        }
    }

    /**
     * Takes the latest answer and requires a successful connection result. It then wraps the
     * accessor's binder with AccountAccessor.Stub.asInterface and asks it for the account.
     */
    Account resolved() throws RemoteException {
        zaj answer = answers.get(answers.size() - 1);
        assertTrue(answer.getConnectionResult().isSuccess());
        return AccountAccessor.Stub.asInterface(answer.zacw().getAccountAccessor().asBinder()).getAccount();
    }

    @Test
    public void signInResolvesTheStoredAccountBeforeTheServicesOwn() throws Exception {
        PlayServicesStandIn playServices = PlayServicesHost.install(12451000);
        SignInSessionManager.instance = null;
        ClientSettings settings = new ClientSettings.Builder().setPackageName(app.getPackageName()).build();
        // Session id 7 is the key do__3 stores the account under in sessionAccounts, and the third
        // sign-in request carries it.
        settings.setSessionId(7);
        ServiceBindingTest.Listener listener = new ServiceBindingTest.Listener();
        improves client = (improves) new d.a.b.b.g.decompilers().buildClient(app, Looper.getMainLooper(), settings, null, listener, listener);
        assertTrue(client.requiresSignIn());
        client.connect();
        // Idling the main looper runs the work queued by connect before do__2 is called.
        shadowOf(Looper.getMainLooper()).idle();

        client.do__2(new Callbacks());
        // No device account is set and no session is saved yet, so the first answer reports
        // SIGN_IN_REQUIRED.
        assertEquals(ConnectionResult.SIGN_IN_REQUIRED, answers.get(0).getConnectionResult().getErrorCode());

        playServices.deviceAccount = new Account("device@example.com", "com.google");
        client.do__2(new Callbacks());
        assertEquals(playServices.deviceAccount, resolved());
        // do__3, given the accessor from answer 1 and true, records its account in playServices
        // under session 7.
        client.do__3(AccountAccessor.Stub.asInterface(answers.get(1).zacw().getAccountAccessor().asBinder()), true);
        assertEquals(playServices.deviceAccount, playServices.sessionAccounts.get(7));

        GoogleSignInAccount stored = GoogleSignInAccount.zaa("{\"email\":\"runner@example.com\",\"obfuscatedIdentifier\":\"1\","
                + "\"expirationTime\":4102444800,\"grantedScopes\":[\"email\"]}");
        SignInSessionManager.getInstance(app).saveSession(GoogleSignInOptions.DEFAULT_SIGN_IN, stored);
        client.do__2(new Callbacks());
        assertEquals("runner@example.com", resolved().name);
        assertEquals(7, playServices.signInRequests.get(2).getSessionId());

        // new__2 empties playServices.sessionAccounts, removing the account saved by do__3.
        client.new__2();
        assertTrue(playServices.sessionAccounts.isEmpty());

        // an in-process accessor is used as it is, not through the proxy
        AccountAccessor local = new AccountAccessor.Stub() {
            @Override public Account getAccount() { return playServices.deviceAccount; }
        };
        assertEquals(playServices.deviceAccount, AccountAccessor.Stub.asInterface(local.asBinder()).getAccount());
    }
}
