/*
 * Checks how clients bind Play services through ConnectionManager. A connect first passes an
 * availability check and then binds the service action. On success the listener sees onConnected,
 * and the client exposes the remote service. setUp resets the host so that each test installs the
 * Play services version it needs. The tests cover callback registration through the bound common
 * service, failure codes for a missing or old package, the auth proxy and credentials clients, one
 * shared binding per action with a delayed unbind, the connection states and dump, and a failed
 * bind.
 */
package app.auth.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.PlayServicesHost;
import com.google.android.gms.common.PlayServicesStandIn;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import d.a.b.b.c.d.b.CommonApis;
import d.a.b.b.c.d.b.CommonClient;
import d.a.b.b.c.d.b.CommonService;
import d.a.b.b.c.d.b.StatusCallbacks;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tree's clients bind Play services through the supervisor and reach its services. */
@RunWith(RobolectricTestRunner.class)
public class ServiceBindingTest {
    static final int VERSION = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    final Application app = RuntimeEnvironment.getApplication();
    final Listener listener = new Listener();

    /** Counts connections and keeps failures; other packages' client tests use it too. */
    public static final class Listener implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
        /**
         * Incremented on each onConnected; tests compare it with the number of clients they
         * connected.
         */
        int connected;
        final List<ConnectionResult> failures = new ArrayList<>();

        @Override
        public void onConnected(Bundle hint) {
            connected++;
        }

        @Override
        public void onConnectionSuspended(int cause) {
        }

        @Override
        public void onConnectionFailed(ConnectionResult result) {
            failures.add(result);
        }
    }

    @Before
    public void setUp() {
        // Clears any Play services package left installed by an earlier test.
        PlayServicesHost.reset();
    }

    CommonClient commonClient() {
        // Only the package name is set, with no account and no scopes.
        ClientSettings settings = new ClientSettings.Builder().setPackageName(app.getPackageName()).build();
        return (CommonClient) CommonApis.commonApi.getSimpleClientBuilder()
                .buildClient(app, Looper.getMainLooper(), settings, null, listener, listener);
    }

    static void idle() {
        // Connection steps are posted to the main looper, so a connect or disconnect needs an idle
        // to finish.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void commonClientConnectsRegistersCallbacksAndUnbindsAfterLastUser() throws Exception {
        PlayServicesStandIn playServices = PlayServicesHost.install(VERSION);
        CommonClient client = commonClient();
        client.connect();
        idle();
        assertTrue(client.isConnected());
        assertEquals(1, listener.connected);
        // One connect makes exactly one request to the Play services host.
        assertEquals(1, playServices.requests.size());
        assertEquals(PlayServicesStandIn.PACKAGE, client.getEndpointPackageName());

        List<Status> answers = new ArrayList<>();
        CommonService service = (CommonService) client.getConnectedService();
        // The ResultHolder records each status set on it and ignores failed results.
        service.registerCallbacks(new StatusCallbacks(new BaseImplementation.ResultHolder<Status>() {
            @Override
            public void setResult(Status status) {
                answers.add(status);
            }

            @Override
            public void setFailedResult(Status status) {
            }
        }));
        assertEquals(1, playServices.registeredCallbacks.size());
        // The answer arrives during registerCallbacks itself, with no idle in between.
        assertEquals(1, answers.size());
        assertTrue(answers.get(0).isSuccess());

        client.disconnect();
        idle();
        assertFalse(client.isConnected());
        // Right after disconnect the binding is kept; it is released only once the unbind delay
        // has passed.
        assertTrue(shadowOf(app).getUnboundServiceConnections().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ConnectionManager.UNBIND_DELAY_MS));
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void connectFailsWithTheAvailabilityCode() {
        // the Play Store without Play services
        shadowOf(app.getPackageManager()).installPackage(PlayServicesStandIn.packages(VERSION)[1]);
        // With only that package present, the availability check reports SERVICE_MISSING.
        CommonClient missing = commonClient();
        missing.connect();
        idle();
        // One version below the required one yields SERVICE_VERSION_UPDATE_REQUIRED for the second
        // client.
        PlayServicesHost.install(VERSION - 1);
        CommonClient tooOld = commonClient();
        tooOld.connect();
        idle();
        assertEquals(0, listener.connected);
        assertEquals(2, listener.failures.size());
        assertEquals(ConnectionResult.SERVICE_MISSING, listener.failures.get(0).getErrorCode());
        assertEquals(ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED, listener.failures.get(1).getErrorCode());
        // Both failures came from the availability check, so no service connection was ever bound.
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void authProxyAndCredentialsClientsConnectToTheirServices() throws Exception {
        // This version is high enough for the credentials client as well as the proxy client.
        PlayServicesStandIn playServices = PlayServicesHost.install(12800000);
        ClientSettings settings = new ClientSettings.Builder().build();
        BaseConnectionClient<?> proxy = (BaseConnectionClient<?>) d.a.b.b.b.a.Decent.if__2
                .buildClient(app, Looper.getMainLooper(), settings, null, listener, listener);
        Auth.AuthCredentialsOptions options = new Auth.AuthCredentialsOptions(new Auth.AuthCredentialsOptions.Builder().forceEnableSaveDialog());
        BaseConnectionClient<?> credentials = (BaseConnectionClient<?>) new d.a.b.b.b.a.simpler()
                .buildClient(app, Looper.getMainLooper(), settings, options, listener, listener);
        proxy.connect();
        credentials.connect();
        // One idle finishes both connects, and each one reports onConnected.
        idle();
        assertEquals(2, listener.connected);
        assertTrue(proxy.getConnectedService() instanceof d.a.b.b.f.d.hardly);
        assertTrue(credentials.getConnectedService() instanceof d.a.b.b.f.c.hardly);
        // the credentials request carries its options as the request's extras
        Bundle extras = playServices.requests.get(1).getExtraArgs();
        // Index 1 is the second request, from the credentials client that connected second; only
        // the key sets are compared.
        assertEquals(options.toBundle().keySet(), extras.keySet());
    }

    @Test
    public void clientsOfOneActionShareOneBinding() {
        PlayServicesHost.install(VERSION);
        CommonClient first = commonClient();
        CommonClient second = commonClient();
        first.connect();
        idle();
        second.connect();
        idle();
        assertEquals(2, listener.connected);
        // Two clients of the same action share a single bound service connection.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());

        first.disconnect();
        // The second client is still connected, so waiting out the delay unbinds nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ConnectionManager.UNBIND_DELAY_MS));
        assertTrue(shadowOf(app).getUnboundServiceConnections().isEmpty());
        second.disconnect();
        // a user coming back within the delay keeps the binding
        first.connect();
        // The unbind pending from the second client's disconnect is dropped when first reconnects
        // within the delay, so the single binding stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ConnectionManager.UNBIND_DELAY_MS));
        assertTrue(first.isConnected());
        assertTrue(shadowOf(app).getUnboundServiceConnections().isEmpty());
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
    }

    @Test
    public void connectionStates() throws Exception {
        PlayServicesHost.install(VERSION);
        CommonClient client = commonClient();
        client.connect();
        // connect returns while the client is still connecting; the bind finishes only when the
        // looper is idled.
        assertTrue(client.isConnecting());
        // a disconnect drops what the earlier attempt still had queued
        client.disconnect();
        // After the idle, the abandoned attempt never reports onConnected.
        idle();
        assertFalse(client.isConnected());
        assertEquals(0, listener.connected);

        client.connect();
        idle();
        StringWriter dump = new StringWriter();
        client.dump("", null, new PrintWriter(dump), null);
        // The dump starts with the connect state, followed by the bound service's interface name
        // and identity.
        assertTrue(dump.toString().startsWith("mConnectState=CONNECTED mService=com.google.android.gms.common.internal.service.ICommonService@"));
        assertNotNull(client.getBinder());
    }

    @Test
    public void aBindThatFailsIsReportedAsCode16() {
        PlayServicesHost.install(VERSION);
        // The availability check passes, but binding the common action fails.
        shadowOf(app).declareActionUnbindable(PlayServicesStandIn.COMMON_ACTION);
        CommonClient client = commonClient();
        client.connect();
        idle();
        assertEquals(1, listener.failures.size());
        // The failed bind reaches onConnectionFailed with code 16, the same code the
        // GoogleApiClient test sees.
        assertEquals(16, listener.failures.get(0).getErrorCode());
    }
}
