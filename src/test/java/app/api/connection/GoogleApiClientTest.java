/*
 * Exercises GoogleApiClientImpl, built by hand the same way as the builder. build makes one client
 * per API, with a ConnectionCallbacksAdapter serving as both of its callbacks, then passes the
 * clients, the test's callbacks and a computed sign-in mode to the implementation. Connecting work
 * runs on another executor, so awaitOnMain polls while idling the main looper until a condition
 * holds. The tests cover connect, a call, dump, disconnect and reconnect, plus blocking connect
 * and a bind failure reaching onConnectionFailed. They also cover calls queued while disconnected,
 * the sign-in mode rules, the composite client for mixed sign-in and anonymous APIs, and a
 * transform chained to final callbacks.
 */
package app.api.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.PlayServicesHost;
import com.google.android.gms.common.PlayServicesStandIn;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallbacks;
import com.google.android.gms.common.api.ResultTransform;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import api.internal.pending.Api;
import app.auth.connect.ClientSettings;
import d.a.b.b.c.d.b.CommonApis;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tree's GoogleApiClient implementation over the Common.API and auth-proxy clients. */
@RunWith(RobolectricTestRunner.class)
public class GoogleApiClientTest {
    final Application app = RuntimeEnvironment.getApplication();
    PlayServicesStandIn playServices;
    /**
     * Each onConnected hint is appended here, so the list size counts successful connections
     * across connect and reconnect.
     */
    final List<Bundle> connected = new ArrayList<>();
    /**
     * Filled by the failure listener that build passes to the implementation.
     */
    final List<ConnectionResult> failures = new ArrayList<>();
    final GoogleApiClient.ConnectionCallbacks callbacks = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(Bundle hint) {
            connected.add(hint);
        }

        @Override
        public void onConnectionSuspended(int cause) {
        }
    };

    ClientSettings settings;

    @Before
    public void setUp() {
        // Only the package name is set and no account; the composite test replaces these settings
        // with ones that carry an account.
        settings = new ClientSettings.Builder().setPackageName(app.getPackageName()).build();
        playServices = PlayServicesHost.install(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
    }

    /** What GoogleApiClient.Builder.build does: a client per API, its callbacks adapter, the implementation. */
    GoogleApiClientImpl build(Api<?>... apis) {
        Map<Api<?>, Boolean> requested = new HashMap<>();
        Map<Api.ClientKey<?>, Api.Client> clients = new HashMap<>();
        ArrayList<ConnectionCallbacksAdapter> adapters = new ArrayList<>();
        for (Api<?> api : apis) {
            ConnectionCallbacksAdapter adapter = new ConnectionCallbacksAdapter(api, false);
            adapters.add(adapter);
            requested.put(api, false);
            // Clients are keyed by each API's client key in a HashMap, so two APIs sharing a key
            // would leave only the last client.
            clients.put((Api.ClientKey<?>) api.getClientKey(),
                    api.getSimpleClientBuilder().buildClient(app, Looper.getMainLooper(), settings, null, adapter, adapter));
        }
        // The sign-in mode is computed from the built clients and handed in before any connect
        // call.
        return new GoogleApiClientImpl(app, new ReentrantLock(), Looper.getMainLooper(), settings, GoogleApiAvailability.getInstance(),
                new d.a.b.b.g.decompilers(), requested, Collections.singletonList(callbacks),
                Collections.singletonList(failures::add), clients, -1,
                GoogleApiClientImpl.determineSignInMode(clients.values(), true), adapters, false);
    }

    /** Runs the main looper until the condition holds; the connecting steps run on the GAC executor. */
    static void awaitOnMain(BooleanSupplier condition) throws InterruptedException {
        // There are at most 500 rounds of an idle plus a 10 ms sleep, roughly five seconds, before
        // the final assert fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives the executor thread time to post its next step to the main looper.
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void connectsRunsACallDisconnectsAndReconnects() throws Exception {
        GoogleApiClientImpl client = build(CommonApis.commonApi, d.a.b.b.b.a.Decent.for__2);
        client.connect();
        awaitOnMain(client::isConnected);
        // The callback count is awaited as its own condition, because onConnected arrives through
        // the main looper.
        awaitOnMain(() -> connected.size() == 1);

        PendingResult<Status> registered = CommonApis.serviceApi.execute(client);
        // The call completes asynchronously, so readiness is polled before await reads the result
        // with a zero timeout.
        awaitOnMain(((BasePendingResult<Status>) registered)::isReady);
        assertTrue(registered.await(0, TimeUnit.MILLISECONDS).isSuccess());
        assertEquals(1, playServices.registeredCallbacks.size());

        StringWriter dump = new StringWriter();
        client.dump("", null, new PrintWriter(dump), null);
        // The dump text doubles as the assertion message, shown when mState= is absent.
        assertTrue(dump.toString(), dump.toString().contains("mState="));

        client.disconnect();
        // disconnect takes effect at once, with no looper idling needed.
        assertFalse(client.isConnected());
        client.reconnect();
        awaitOnMain(client::isConnected);
        // The reconnect delivers a second onConnected, and no failure was reported at any point.
        assertEquals(2, connected.size());
        assertTrue(failures.isEmpty());
    }

    @Test
    public void blockingConnectReturnsTheResult() throws Exception {
        GoogleApiClientImpl client = build(CommonApis.commonApi);
        ConnectionResult[] result = new ConnectionResult[1];
        // blockingConnect is called off the test thread while that thread keeps idling the main
        // looper, because the connection steps posted there must run for it to return.
        Thread caller = new Thread(() -> result[0] = client.blockingConnect());
        caller.start();
        // A finished caller thread means blockingConnect has returned, so result[0] is read only
        // after that.
        awaitOnMain(() -> !caller.isAlive());
        assertTrue(result[0].isSuccess());
        assertTrue(client.isConnected());
    }

    @Test
    public void aFailingClientEndsConnectInOnConnectionFailed() throws Exception {
        // Making the common action unbindable lets the availability check pass but makes the bind
        // itself fail.
        shadowOf(app).declareActionUnbindable(PlayServicesStandIn.COMMON_ACTION);
        GoogleApiClientImpl client = build(CommonApis.commonApi);
        client.connect();
        awaitOnMain(() -> failures.size() == 1);
        // The bind failure surfaces through the failure listener with error code 16, and
        // onConnected is never called.
        assertEquals(16, failures.get(0).getErrorCode());
        assertFalse(client.isConnected());
        assertTrue(connected.isEmpty());
    }

    @Test
    public void callsWaitWhileDisconnectedAndRunOnceConnected() throws Exception {
        GoogleApiClientImpl client = build(CommonApis.commonApi);
        try {
            CommonApis.serviceApi.execute(client);
            fail();
        } catch (IllegalStateException expected) {
            // no delegate before the first connect
        }
        client.connect();
        awaitOnMain(client::isConnected);
        client.disconnect();
        // After a disconnect the delegate exists, so the call is queued instead of throwing, and
        // it stays not ready.
        PendingResult<Status> queued = CommonApis.serviceApi.execute(client);
        assertFalse(((BasePendingResult<Status>) queued).isReady());
        client.connect();
        // The queued call runs once the second connect completes.
        awaitOnMain(((BasePendingResult<Status>) queued)::isReady);
        assertTrue(queued.await(0, TimeUnit.MILLISECONDS).isSuccess());
    }

    @Test
    public void signInModeRules() {
        GoogleApiClientImpl anonymous = build(CommonApis.commonApi);
        // For the common API alone, determineSignInMode gives 3, the same mode the implementation
        // was built with.
        assertEquals(3, GoogleApiClientImpl.determineSignInMode(anonymous.clientsByApi.values(), true));
        try {
            // REQUIRED is refused for this client set; only the message prefix is asserted.
            anonymous.connect(GoogleApiClient.SIGN_IN_MODE_REQUIRED);
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().startsWith("SIGN_IN_MODE_REQUIRED cannot be used"));
        }
        try {
            // The refused REQUIRED attempt still recorded that mode, so OPTIONAL fails with a
            // message naming both modes.
            anonymous.connect(GoogleApiClient.SIGN_IN_MODE_OPTIONAL);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Cannot use sign-in mode: SIGN_IN_MODE_OPTIONAL. Mode was already set to SIGN_IN_MODE_REQUIRED", expected.getMessage());
        }
    }

    @Test
    public void theCompositeClientConnectsTheSignInAndAnonymousGroupsSeparately() throws Exception {
        ClientSettings.ApiOptions proxyScopes = new ClientSettings.ApiOptions();
        proxyScopes.impliedScopes = Collections.singleton(new Scope("profile"));
        Map<Api<?>, ClientSettings.ApiOptions> options = new HashMap<>();
        options.put(d.a.b.b.b.a.Decent.for__2, proxyScopes);
        // These settings carry an account and list profile as an implied scope for Decent.for__2.
        settings = new ClientSettings(new Account("user@example.com", "com.google"), null, options, 0, null,
                app.getPackageName(), null, d.a.b.b.g.improves.do__2, false);
        GoogleApiClientImpl client = build(CommonApis.commonApi, d.a.b.b.b.a.Decent.for__2);
        // OPTIONAL mode with an account leads the implementation to choose a CompositeClient as
        // its connection delegate.
        client.connect(GoogleApiClient.SIGN_IN_MODE_OPTIONAL);
        awaitOnMain(client::isConnected);
        assertTrue(client.connectionDelegate instanceof CompositeClient);
        CompositeClient composite = (CompositeClient) client.connectionDelegate;
        // The composite holds two inner clients, reached through static accessors, and both must
        // be connected.
        assertTrue(CompositeClient.getAnonClient(composite).isConnected());
        assertTrue(CompositeClient.getAuthClient(composite).isConnected());
        // Exactly one sign-in request reached Play services, and it carries the account name from
        // the settings.
        assertEquals(1, playServices.signInRequests.size());
        assertEquals("user@example.com", playServices.signInRequests.get(0).getAccount().name);
    }

    @Test
    public void aTransformRunsWithTheResultAndItsOutcomeReachesTheFinalCallbacks() throws Exception {
        GoogleApiClientImpl client = build(CommonApis.commonApi);
        client.connect();
        awaitOnMain(client::isConnected);
        List<Status> outcome = new ArrayList<>();
        // then chains a transform whose onSuccess issues a second call, and andFinally receives
        // the status of that second call.
        CommonApis.serviceApi.execute(client).then(new ResultTransform<Status, Status>() {
            @Override
            public PendingResult<Status> onSuccess(Status status) {
                return CommonApis.serviceApi.execute(client);
            }
        }).andFinally(new ResultCallbacks<Status>() {
            @Override
            public void onSuccess(Status status) {
                outcome.add(status);
            }

            @Override
            public void onFailure(Status status) {
                outcome.add(status);
            }
        });
        // Only one final callback runs, and it is for the transformed result.
        awaitOnMain(() -> outcome.size() == 1);
        assertTrue(outcome.get(0).isSuccess());
        // There are two registered callbacks: one from the first call and one from the call inside
        // the transform.
        assertEquals(2, playServices.registeredCallbacks.size());
        // Once the chain has finished, the client no longer tracks a pending transform.
        assertFalse(client.hasPendingTransforms());
    }
}
