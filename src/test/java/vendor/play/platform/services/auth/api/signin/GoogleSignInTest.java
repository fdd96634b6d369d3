/*
 * Revokes Google sign-in access through the client from SignInClientFactory, then checks
 * playServices, the sign-in Storage and any dialog shown. setUp resets PlayServicesHost,
 * SignInSessionManager.instance and the cached availability, then saves one account session so
 * each test has something to clear. At version 12451000 the revoke reaches the service and clears
 * both stored entries. One version lower, the client reports STATE_TWO, clears the account, shows
 * an update dialog and leaves the task pending with no revocation.
 */
package vendor.play.platform.services.auth.api.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.PlayServicesHost;
import com.google.android.gms.common.PlayServicesStandIn;
import com.google.android.gms.tasks.Task;

import app.signin.SignInSessionManager;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Google Sign-In client revokes access through Play services' sign-in service. */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest {
    final GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
    Activity activity;

    @Before
    public void setUp() throws Exception {
        PlayServicesHost.reset();
        SignInSessionManager.instance = null;
        // cachedAvailability is a static field reached through the class, so it is set back to
        // STATE_ONE before each test.
        SignInClientImpl.cachedAvailability = SignInClientImpl.States.STATE_ONE;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"email\":\"runner@example.com\",\"obfuscatedIdentifier\":\"1\","
                + "\"expirationTime\":4102444800,\"grantedScopes\":[\"email\"]}");
        // revokeAccess is expected to remove this saved session from Storage.
        SignInSessionManager.getInstance(activity).saveSession(options, account);
    }

    /** The served API manager answers on its own thread; the main looper carries the bindings. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of idling plus a 10 ms sleep, about 5 seconds. The method returns
        // quietly on timeout, so callers assert the outcome afterwards.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void revokeAccessReachesTheServiceAndClearsTheStore() throws Exception {
        PlayServicesStandIn playServices = PlayServicesHost.install(12451000);
        Task<Void> task = SignInClientFactory.create(activity, options).revokeAccess();
        waitFor(task::isComplete);
        assertTrue(task.isSuccessful());
        // playServices records exactly one revocation, carrying the client's options.
        assertEquals(Collections.singletonList(options), playServices.revocations);
        assertNull(Storage.getInstance(activity).getSavedDefaultGoogleSignInAccount());
        assertNull(Storage.getInstance(activity).getSavedDefaultGoogleSignInOptions());
    }

    @Test
    public void belowTheMinimumVersionTheStoreIsClearedAndTheCallWaitsOnTheUpdateDialog() throws Exception {
        // One below the version the first test installs.
        PlayServicesStandIn playServices = PlayServicesHost.install(12451000 - 1);
        SignInClientImpl client = SignInClientFactory.create(activity, options);
        // an update can resolve it, so the call goes to Play services rather than the fallback
        assertEquals(SignInClientImpl.States.STATE_TWO, client.getServiceAvailability());
        Task<Void> task = client.revokeAccess();
        // Waits for the dialog rather than the task, because the task stays incomplete while the
        // dialog is up.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The account is cleared even though no revocation reached the service.
        assertNull(Storage.getInstance(activity).getSavedDefaultGoogleSignInAccount());
        assertEquals("Update Google Play services", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle());
        assertFalse(task.isComplete());
        assertTrue(playServices.revocations.isEmpty());
    }
}
