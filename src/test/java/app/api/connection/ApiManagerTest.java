/*
 * Drives connectionless calls through ApiManager, which keeps a ClientRecord per API key and runs
 * its work on its own handler looper. setUp clears the process-wide instance so that each test
 * gets a fresh manager through ApiSpec. settle alternates idling that handler's looper and the
 * main looper, so work posted back and forth completes. The tests check that a call connects its
 * client on first use and reconnects after a disconnect. They also check that an idle client is
 * dropped after the manager's delay, and that a call needing a feature the service lacks fails
 * with that feature.
 */
package app.api.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.PlayServicesHost;
import com.google.android.gms.common.PlayServicesStandIn;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.RegisterListenerMethod;
import com.google.android.gms.tasks.TaskCompletionSource;

import api.internal.pending.Api;
import api.internal.pending.ApiSpec;
import api.internal.pending.ServiceBrokerProxy;
import d.a.b.b.c.d.b.CommonApis;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Connectionless calls through the process-wide API manager. */
@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {
    final Application app = RuntimeEnvironment.getApplication();
    PlayServicesStandIn playServices;
    ApiSpec<Api.Options> common;
    ApiManager manager;

    @Before
    public void setUp() {
        playServices = PlayServicesHost.install(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        // Clearing the shared instance makes the ApiSpec below create a new manager, so no record
        // or client carries over from an earlier test.
        ApiManager.instance = null;
        common = new ApiSpec<>(app, CommonApis.commonApi, Looper.getMainLooper());
        manager = common.apiAvailability;
    }

    void settle() {
        // Each round drains both loopers once; four rounds cover work that bounces between the
        // handler and the main thread several times.
        for (int i = 0; i < 4; i++) {
            shadowOf(ApiManager.getHandler(manager).getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    ApiManager.ClientRecord<?> record() {
        // Records are keyed by the spec's API key, so this is the record that the common spec's
        // calls go through.
        return (ApiManager.ClientRecord<?>) ApiManager.getClientRecords(manager).get(common.getApiKey());
    }

    Status register() {
        PendingResult<Status> result = CommonApis.serviceApi.execute(common.asGoogleApiClient());
        settle();
        // settle has already run the call, so a zero timeout reads the result without blocking.
        return result.await(0, TimeUnit.MILLISECONDS);
    }

    @Test
    public void aCallConnectsItsClientOnFirstUseAndReconnectsAfterADisconnect() {
        assertTrue(register().isSuccess());
        // Each successful register call adds one registered callback on the Play services host, so
        // the count tracks the number of calls made.
        assertEquals(1, playServices.registeredCallbacks.size());
        Api.Client client = record().getClient();
        assertTrue(client.isConnected());

        // The disconnect is posted to the manager's handler, so it runs on the same looper as the
        // manager's own work.
        ApiManager.getHandler(manager).post(client::disconnect);
        settle();
        assertFalse(client.isConnected());
        assertTrue(register().isSuccess());
        assertEquals(2, playServices.registeredCallbacks.size());
        // The record keeps the same client object across the reconnect rather than building a new
        // one.
        assertSame(client, record().getClient());
        assertTrue(client.isConnected());

        ApiManager.getHandler(manager).post(client::disconnect);
        settle();
        // reconnectAll brings the disconnected client back without any new call being made.
        manager.reconnectAll();
        settle();
        assertTrue(client.isConnected());
    }

    @Test
    public void anIdleClientIsDisconnectedAfterTheDelay() {
        register();
        Api.Client client = record().getClient();
        // One millisecond short of the delay the client is still connected; the final millisecond,
        // followed by settle, triggers the disconnect.
        shadowOf(ApiManager.getHandler(manager).getLooper()).idleFor(Duration.ofMillis(ApiManager.getReconnectDelayMs(manager) - 1));
        assertTrue(client.isConnected());
        shadowOf(ApiManager.getHandler(manager).getLooper()).idleFor(Duration.ofMillis(1));
        settle();
        assertFalse(client.isConnected());
    }

    @Test
    public void aCallNeedingAFeatureTheServiceLacksFailsWithMissingFeature() {
        register();
        Feature feature = new Feature("stand_in_feature", 2);
        // The registration declares the feature as required; its registerListener does nothing,
        // because the call fails before reaching it.
        RegisterListenerMethod<Api.Client, Object> registration = new RegisterListenerMethod<Api.Client, Object>(
                ListenerHolders.createListenerHolder(new Object(), Looper.getMainLooper(), "listener"), new Feature[] {feature}, false) {
            @Override
            protected void registerListener(Api.Client client, TaskCompletionSource<Void> taskSource) {
            }
        };
        // The same key object is used for the map entry and for the FeatureCheckCall, so the call
        // finds this registration.
        ListenerHolder.ListenerKey<Object> key = new ListenerHolder.ListenerKey<>();
        key.listenerId = "listener";
        TaskCompletionSource<Boolean> unregistered = new TaskCompletionSource<>();
        // The map edit and the enqueue both run on the manager's handler, in that order, so the
        // registration exists when the call runs.
        ApiManager.getHandler(manager).post(() -> {
            record().getListenerRegistrations().put(key, new ListenerRegistration(registration, null));
            record().enqueue(new FeatureCheckCall(key, unregistered));
        });
        settle();
        // The failure lands in the unregistered task as a ServiceBrokerProxy exception that holds
        // the missing feature.
        ServiceBrokerProxy missing = (ServiceBrokerProxy) unregistered.getTask().getException();
        assertSame(feature, missing.feature);
    }
}
