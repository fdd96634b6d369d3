/*
 * Tests a Google Sign-In client that the API's client builder creates against a Play-services host
 * installed into Robolectric's package manager. The tests cover the options in the sign-in intent,
 * the two operations and their status results, an account callback delivered through a raw Binder
 * transaction, and the session manager's persistence across instances. Before each test a new host
 * is installed and the cached session manager is cleared, so recorded sign-outs, revocations and
 * sessions start empty. The operations need the client connected and the main looper idled first,
 * so that the service binding is in place when run calls it.
 */
package app.signin;

import app.auth.connect.ServiceBindingTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.PlayServicesHost;
import com.google.android.gms.common.PlayServicesStandIn;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import app.auth.connect.ClientSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The auth sign-in client's options, its two operations and the session store. */
@RunWith(RobolectricTestRunner.class)
public class SignInClientTest {
    /**
     * Requested on top of the options' defaults; the intent test expects it merged into the
     * options the intent carries.
     */
    static final Scope DRIVE = new Scope("https://www.googleapis.com/auth/drive.file");

    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Default sign-in plus email; every client built here carries these options, and the host
     * records them on sign-out and revoke.
     */
    final GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
    final ServiceBindingTest.Listener listener = new ServiceBindingTest.Listener();
    PlayServicesStandIn playServices;

    @Before
    public void setUp() {
        // Installs Play services with version code 12451000 after resetting the library's cached
        // singletons, so each test binds to a new host with empty records.
        playServices = PlayServicesHost.install(12451000);
        // Cleared so getInstance builds a new manager that reads storage afresh instead of
        // returning one cached by an earlier test.
        SignInSessionManager.instance = null;
    }

    /** Built by the Google Sign-In API's client builder, as a GoogleApiClient builds it. */
    SignInClient client(Scope... scopes) {
        // The settings carry the app's package and the requested scopes, and the builder folds
        // these scopes into the sign-in options.
        ClientSettings settings = new ClientSettings.Builder().setPackageName(app.getPackageName())
                .addScopes(Arrays.asList(scopes)).build();
        // One listener object serves as both the connection callbacks and the failure listener.
        return (SignInClient) new d.a.b.b.b.a.they().buildClient(app, Looper.getMainLooper(), settings, options, listener, listener);
    }

    static Result resultOf(com.google.android.gms.common.api.internal.BasePendingResult<?> operation) {
        // With a zero wait, the returned result holds only what the operation had already set, so
        // the asserts show that run or setFailedResult completed it at once.
        return operation.await(0, TimeUnit.MILLISECONDS);
    }

    @Test
    public void signInIntentCarriesTheOptionsWithTheSettingsScopes() {
        Intent intent = client(DRIVE).getSignInIntent();
        GoogleSignInOptions expected = new GoogleSignInOptions.Builder(options).requestScopes(DRIVE).build();
        // The expected configuration pairs the app's package with the base options plus DRIVE,
        // stored as "config" inside a bundle extra of the same name.
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", intent.getAction());
        assertEquals(new SignInConfiguration(app.getPackageName(), expected),
                intent.getBundleExtra("config").getParcelable("config"));
    }

    @Test
    public void operationsSendTheClientsOptionsAndCompleteWithTheServicesStatus() throws Exception {
        SignInClient client = client();
        // connect binds to the installed service asynchronously, and idling the main looper
        // delivers that binding before run is called.
        client.connect();
        shadowOf(Looper.getMainLooper()).idle();
        // The GoogleApiClient is only needed to construct the operations; the service calls go
        // through the client passed to run.
        GoogleApiClient apiClient = new GoogleApiClient.Builder(app).addApi(Auth.GOOGLE_SIGN_IN_API).build();

        // by the service's codes, SignInOperation (102) signs out and SilentSignInOperation (103) revokes access
        SignInOperation signOut = new SignInOperation(apiClient);
        signOut.run(client);
        assertEquals(Collections.singletonList(options), playServices.signOuts);
        assertTrue(resultOf(signOut).getStatus().isSuccess());

        SilentSignInOperation revoke = new SilentSignInOperation(apiClient);
        revoke.run(client);
        assertEquals(Collections.singletonList(options), playServices.revocations);
        assertTrue(resultOf(revoke).getStatus().isSuccess());

        SignInOperation failed = new SignInOperation(apiClient);
        // An operation that never ran can still be completed with a failure status, and its result
        // reports that status code.
        failed.setFailedResult(new Status(CommonStatusCodes.NETWORK_ERROR));
        assertEquals(CommonStatusCodes.NETWORK_ERROR, resultOf(failed).getStatus().getStatusCode());
    }

    /** The service's account result (code 101) reaches the callbacks, and the call is answered. */
    @Test
    public void accountResultReachesTheCallbacksAndIsAnswered() throws Exception {
        List<Status> results = new ArrayList<>();
        SignInCallbacksAdapter callbacks = new SignInCallbacksAdapter() {
            @Override public void onAccountResult(GoogleSignInAccount account, Status status) { results.add(status); }
        };
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The data follows the layout that transaction code 101 reads: the callbacks' interface
        // token, two ints, then the parceled Status.
        data.writeInterfaceToken("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
        data.writeInt(0);
        data.writeInt(1);
        Status.RESULT_SUCCESS.writeToParcel(data, 0);
        // Rewound so the binder reads the data from its start.
        data.setDataPosition(0);
        // Binder.transact returns true only when the adapter handled code 101.
        assertTrue(callbacks.asBinder().transact(101, data, reply, 0));
        reply.setDataPosition(0);
        // readException throws if the callback side wrote an exception into the reply, so passing
        // here shows the call was answered normally.
        reply.readException();
        assertEquals(Collections.singletonList(Status.RESULT_SUCCESS), results);
    }

    @Test
    public void sessionStoreKeepsTheAccountAndOptionsUntilSignOut() throws Exception {
        // The account is built from JSON with an email, an identifier, an expiration time and one
        // granted scope.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"email\":\"runner@example.com\",\"obfuscatedIdentifier\":\"1\","
                + "\"expirationTime\":4102444800,\"grantedScopes\":[\"email\"]}");
        SignInSessionManager.getInstance(app).saveSession(options, account);
        // A manager made directly, not through getInstance, shows that the session was written to
        // storage and not only held in memory.
        SignInSessionManager restarted = new SignInSessionManager(app);
        assertEquals("runner@example.com", restarted.account.getEmail());
        assertEquals(options, restarted.options);

        // After signOut, fresh managers read back neither the account nor the options, so both
        // must have been removed from storage.
        restarted.signOut();
        assertNull(new SignInSessionManager(app).account);
        assertNull(new SignInSessionManager(app).options);
    }
}
