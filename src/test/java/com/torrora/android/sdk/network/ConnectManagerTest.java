/*
 * Tests ConnectManager's requests against a local HTTP server. It covers failing over from one
 * base URL to the next and keeping the working index, and returning an error object after two
 * tries per URL. It also covers suspending and resuming the request logger around Play purchase
 * verification on a meadowplay base path, and fetching the server list from a URL set by a system
 * property. Each test sets the static baseUrls, the manager's activeUrlIndex is reset before each
 * test, and the property is cleared after each.
 */
package com.torrora.android.sdk.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.stubs.SdkServer;
import com.torrora.android.sdk.utils.log.RequestLogger;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ConnectManagerTest {
    SdkServer server;
    /**
     * Taken from getInstance; activeUrlIndex is reset before each test because a failover leaves
     * it changed.
     */
    final ConnectManager manager = ConnectManager.getInstance();

    @Before
    public void startServer() throws Exception {
        server = new SdkServer();
        manager.activeUrlIndex = 0;
        QuickGameSDKImpl.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("quickgame.serverListUrl");
    }

    /** A base URL on this machine that nothing listens on. */
    static String closedUrl() throws Exception {
        // Port 0 lets the system pick a free port, and closing the socket leaves nothing listening
        // there, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return "http://127.0.0.1:" + socket.getLocalPort();
        }
    }

    /** A path of the stand-in that answers no JSON (503) and counts its calls. */
    AtomicInteger down(String path) {
        AtomicInteger calls = new AtomicInteger();
        // Each call is counted, then answered with 503 and no body (length -1), so the manager
        // gets no JSON back.
        server.server.createContext(path, exchange -> {
            calls.incrementAndGet();
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        return calls;
    }

    @Test
    public void postRequestFailsOverToNextUrlAndKeepsIt() throws Exception {
        // The closed URL comes first, so the request fails there and succeeds on the second.
        ConnectManager.baseUrls = new String[] {closedUrl(), server.url()};
        Map<String, String> params = new HashMap<>();
        params.put("uid", "42");
        // The space and ampersand check that parameters arrive intact; the server echoes them back
        // under data.
        params.put("name", "a b&c");

        JSONObject result = manager.postRequest("/v1/user/login", params);

        assertTrue(result.getBoolean("result"));
        assertEquals("/v1/user/login", result.getString("path"));
        assertEquals("42", result.getJSONObject("data").getString("uid"));
        assertEquals("a b&c", result.getJSONObject("data").getString("name"));
        // Index 1 is kept for later requests.
        assertEquals(1, manager.activeUrlIndex);
    }

    @Test
    public void postRequestTriesEachUrlTwiceThenGivesError() throws Exception {
        AtomicInteger first = down("/first");
        AtomicInteger second = down("/second");
        // Both base URLs lead to 503 paths, so no attempt can succeed.
        ConnectManager.baseUrls = new String[] {server.url() + "/first", server.url() + "/second"};

        JSONObject result = manager.postRequest("/v1/pay", Collections.emptyMap());

        assertFalse(result.getBoolean("result"));
        assertEquals("Connection failed, please check your network.", result.getString("error"));
        // Each URL is tried twice before the error object is returned, and the index stays at 0.
        assertEquals(2, first.get());
        assertEquals(2, second.get());
        assertEquals(0, manager.activeUrlIndex);
    }

    @Test
    public void playVerifyOnNamedHostSuspendsAndResumesRequestLogger() throws Exception {
        Map<String, String> params = Collections.singletonMap("token", "t-1");
        ConnectManager.baseUrls = new String[] {server.url()};
        manager.postRequest("/postGooglePlayVerify", params);
        // On a base URL without the meadowplay path, nothing is logged under the RequestLogger
        // tag.
        assertTrue(ShadowLog.getLogsForTag("RequestLogger").isEmpty());

        ConnectManager.baseUrls = new String[] {server.url() + "/meadowplay"};
        // With a base URL ending in /meadowplay, the logger is suspended before the call and
        // resumed after it, even though the reply's result is false.
        JSONObject result = manager.postRequest("/postGooglePlayVerify", params);

        assertFalse(result.getBoolean("result"));
        assertEquals("t-1", result.getJSONObject("data").getString("token"));
        assertEquals(2, ShadowLog.getLogsForTag("RequestLogger").size());
        assertEquals("suspend", ShadowLog.getLogsForTag("RequestLogger").get(0).msg);
        assertEquals("resume", ShadowLog.getLogsForTag("RequestLogger").get(1).msg);
        assertFalse(RequestLogger.getInstance(RuntimeEnvironment.getApplication()).suspended);

        // a verification that reaches no host resumes the logger too
        ConnectManager.baseUrls = new String[] {closedUrl() + "/meadowplay"};
        // Even when no host answers, the logger's suspended flag ends up false.
        assertFalse(manager.postRequest("/postGooglePlayVerify", params).getBoolean("result"));
        assertFalse(RequestLogger.getInstance(RuntimeEnvironment.getApplication()).suspended);
    }

    @Test
    public void fetchServerListSendsBase64OfFirstBaseUrl() throws Exception {
        // The first base URL, query string included, must come back unchanged in the reply's host
        // field.
        ConnectManager.baseUrls = new String[] {"http://api.sdkhost.example/sdk?v=2", server.url()};
        // The system property sets where the server list is fetched from.
        System.setProperty("quickgame.serverListUrl", server.url() + "/api/serverlist?host=");

        JSONObject result = manager.fetchServerList();

        assertTrue(result.getBoolean("result"));
        assertEquals("http://api.sdkhost.example/sdk?v=2", result.getString("host"));

        // Pointed at a closed port, the fetch returns result false instead of throwing.
        System.setProperty("quickgame.serverListUrl", closedUrl() + "/api/serverlist?host=");
        result = manager.fetchServerList();
        assertFalse(result.getBoolean("result"));
    }
}
