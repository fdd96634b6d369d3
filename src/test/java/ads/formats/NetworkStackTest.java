/*
 * Runs the request pipeline end to end under Robolectric against a local AdServer. Each test gets
 * a RequestScheduler built over a map-backed AdCache, an HttpStackAdapter around
 * UrlConnectionStack, and a RequestDispatcher that posts outcomes onto a "delivery" HandlerThread.
 * Requests made by request() push both answers and errors into one blocking queue, and next()
 * waits on it, so each test adds a request and reads its outcome before going on. The server's
 * per-path ping counts show whether an answer came from the network, a retry or the cache. The
 * last test connects two cache service clients over the main looper and checks that a cache
 * request reaches the installed PlayServicesStandIn.
 */
package ads.formats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import ads.formats.stubs.AdServer;

import app.auth.connect.BaseConnectionClient;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.PlayServicesHost;
import com.google.android.gms.common.PlayServicesStandIn;
import com.google.android.gms.internal.ads.zzhl;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The network stack against the ad-server stand-in, the cache, and the cache service clients. */
@RunWith(RobolectricTestRunner.class)
public class NetworkStackTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Backing map of the anonymous AdCache below; JUnit makes a new test instance per method, so
     * no entry outlives a test.
     */
    final Map<String, CachedResponse> stored = new HashMap<>();
    /**
     * Answers and errors share this queue, so next() returns whichever arrives and each caller
     * casts to the type it expects (String, ResponseException or ExtendedException).
     */
    final LinkedBlockingQueue<Object> delivered = new LinkedBlockingQueue<>();
    /**
     * Name of the thread each callback ran on, recorded before the outcome so the first test can
     * check delivery happens on the dispatcher's thread.
     */
    final LinkedBlockingQueue<String> threads = new LinkedBlockingQueue<>();
    AdServer server;
    HandlerThread deliveryThread;
    RequestScheduler queue;

    /** The cache a queue stores into: a map (the SDK's disk cache is in no file). */
    final AdCache cache = new AdCache() {
        @Override
        public CachedResponse get(String key) {
            return stored.get(key);
        }

        @Override
        public void put(String key, CachedResponse entry) {
            stored.put(key, entry);
        }

        @Override
        public void flush() {
            stored.clear();
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new AdServer();
        // Started before the Handler is built because getLooper() only yields a looper for a
        // thread that has been started.
        deliveryThread = new HandlerThread("delivery");
        deliveryThread.start();
        queue = new RequestScheduler(cache, new HttpStackAdapter(new UrlConnectionStack()),
                new RequestDispatcher(new Handler(deliveryThread.getLooper())));
    }

    @After
    public void tearDown() {
        server.stop();
        deliveryThread.quit();
    }

    /**
     * Method 1 reaches the server as POST (first test); GET-style calls pass null body and
     * headers.
     */
    CustomRequest request(int method, String path, byte[] body, Map<String, String> headers) {
        return new CustomRequest(null, method, server.url() + path,
                answer -> {
                    threads.add(Thread.currentThread().getName());
                    delivered.add(answer);
                },
                error -> {
                    threads.add(Thread.currentThread().getName());
                    delivered.add(error);
                },
                body, headers, new DebugLogger2());
    }

    Object next() throws InterruptedException {
        // Bounded wait: a lost outcome fails with a message after 10 seconds instead of hanging
        // the test.
        Object answer = delivered.poll(10, TimeUnit.SECONDS);
        assertNotNull("no answer delivered", answer);
        return answer;
    }

    @Test
    public void requestReachesTheServerRetriesFailuresAndIsServedFromTheCache() throws Exception {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Ad-Slot", "top");
        // The server echoes method, path, headers and body as JSON; the echoed path is "/ad",
        // without the query string.
        queue.add(request(1, "/ad?slot=top", "{\"q\":1}".getBytes("UTF-8"), headers));
        JSONObject answer = new JSONObject((String) next());
        // Proves the success callback ran on the "delivery" thread, not on the network thread or
        // the test thread.
        assertEquals("delivery", threads.take());
        assertEquals("POST", answer.getString("method"));
        assertEquals("/ad", answer.getString("path"));
        assertEquals("top", answer.getJSONObject("headers").getString("X-ad-slot"));
        assertEquals("{\"q\":1}", answer.getString("body"));

        // a 503 is tried again once (the default policy), then reported
        CustomRequest failing = request(0, "/fail?status=503", null, null);
        // Opting into server-error retries; with the default policy's single retry the server is
        // hit twice before the 503 is reported.
        failing.shouldRetry = true;
        queue.add(failing);
        ResponseException error = (ResponseException) next();
        assertEquals(503, error.metadata.statusCode);
        assertEquals(2, server.pings("/fail"));

        // a cacheable answer is stored; the second request doesn't reach the server
        queue.add(request(0, "/config?max-age=60", null, null));
        // The max-age query parameter makes the server answer with caching headers, so this body
        // is what the cache stores.
        String first = (String) next();
        queue.add(request(0, "/config?max-age=60", null, null));
        assertEquals(first, next());
        // One ping for two requests: the second answer came from the map-backed cache.
        assertEquals(1, server.pings("/config"));
    }

    @Test
    public void retryPolicyBacksOffAndOnlyTimeoutsAndRetryableServerErrorsAreTriedAgain() throws Exception {
        // After one retry the default timeout reads 5000 ms and the count 1; the next retry
        // rethrows the very failure, so the limit is one retry.
        DefaultRetryPolicy policy = new DefaultRetryPolicy();
        ExtendedException failure = new ExtendedException("failed");
        policy.retry(failure);
        assertEquals(5000, policy.getCurrentTimeout());
        assertEquals(1, policy.getCurrentRetryCount());
        try {
            policy.retry(failure);
            throw new AssertionError("a second retry is refused");
        } catch (ExtendedException e) {
            assertSame(failure, e);
        }

        // each attempt times out: 300 ms, then 600 ms, then the timeout is reported
        CustomRequest slow = request(0, "/slow?delay=1500", null, null);
        ((DefaultRetryPolicy) slow.getRetryPolicy()).currentTimeoutMs = 300;
        // The 300 ms start is set before queueing; with a 1500 ms server delay both attempts time
        // out, and the policy still grows the timeout when it refuses the last retry, 300 to 600
        // to 1200.
        queue.add(slow);
        ExtendedException timeout = (ExtendedException) next();
        // The socket timeout arrives wrapped as the cause of an ExtendedException.
        assertTrue(timeout.getCause() instanceof SocketTimeoutException);
        assertEquals(2, server.pings("/slow"));
        assertEquals(1200, slow.getRetryPolicy().getCurrentTimeout());

        // a 404, and a 503 of a request that doesn't retry server errors, fail at once
        CustomRequest missing = request(0, "/missing?status=404", null, null);
        // Even with server-error retries on, a 404 is reported after one attempt; the 503 below
        // fails at once because its request leaves shouldRetry off.
        missing.shouldRetry = true;
        queue.add(missing);
        assertEquals(404, ((ResponseException) next()).metadata.statusCode);
        queue.add(request(0, "/busy?status=503", null, null));
        assertEquals(503, ((ResponseException) next()).metadata.statusCode);
        assertEquals(1, server.pings("/missing"));
        assertEquals(1, server.pings("/busy"));
    }

    @Test
    public void cacheEntriesExpireByMaxAgeOrExpiresAndNoStoreIsNotKept() throws Exception {
        // Taken before parsing, so each expiresAt must lie at or after now plus its lifetime, with
        // 10 seconds of slack above.
        long now = System.currentTimeMillis();
        Map<String, String> headers = new HashMap<>();
        headers.put("Cache-Control", "public, max-age=30");
        CachedResponse byMaxAge = CacheHeaders.parseCacheHeaders(new NetworkResponse(new byte[0], headers));
        assertTrue(byMaxAge.expiresAt >= now + 30000 && byMaxAge.expiresAt < now + 40000);
        assertTrue(!byMaxAge.isExpired());

        headers.clear();
        // Date and Expires lie one minute apart; expiresAt comes out near now + 60000, so only the
        // gap between the headers counts, not the Date itself.
        headers.put("Date", "Thu, 01 Jan 2026 00:00:00 GMT");
        headers.put("Expires", "Thu, 01 Jan 2026 00:01:00 GMT");
        CachedResponse byExpires = CacheHeaders.parseCacheHeaders(new NetworkResponse(new byte[0], headers));
        assertTrue(byExpires.expiresAt >= now + 60000 && byExpires.expiresAt < now + 70000);

        // Added to the same Date/Expires headers: no-store wins and no entry is made.
        headers.put("Cache-Control", "no-store");
        assertNull(CacheHeaders.parseCacheHeaders(new NetworkResponse(new byte[0], headers)));
        // Without caching headers the entry is already expired when made.
        assertTrue(CacheHeaders.parseCacheHeaders(new NetworkResponse(new byte[0], new HashMap<>())).isExpired());

        // an entry that expired sends the next request to the server again
        queue.add(request(0, "/short?max-age=1", null, null));
        next();
        // Waits past the one-second max-age; the server's ping count of 2 in the body proves the
        // second request left the cache.
        Thread.sleep(1100);
        queue.add(request(0, "/short?max-age=1", null, null));
        assertEquals(2, new JSONObject((String) next()).getInt("ping"));
    }

    @Test
    public void httpAssetsAndCacheServiceClientsFetchThroughPlayServices() throws Exception {
        // Installs the host at the library's own version code; its cacheRequests list records each
        // cache request it receives.
        PlayServicesStandIn playServices =
                PlayServicesHost.install(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        // Connects, suspend causes and failure results all land here, so an unexpected failure
        // shows up as a wrong value in take().
        LinkedBlockingQueue<Object> events = new LinkedBlockingQueue<>();
        BaseConnectionClient.ConnectionCallbacks callbacks = new BaseConnectionClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle hint) {
                events.add("connected");
            }

            @Override
            public void onSuspended(int cause) {
                events.add(cause);
            }
        };
        BaseConnectionClient.OnConnectionFailedListener failed = (ConnectionResult result) -> events.add(result);

        HttpAssetsCacheClient assets = new HttpAssetsCacheClient(app, Looper.getMainLooper(), callbacks, failed);
        CacheServiceClient cacheService = new CacheServiceClient(app, Looper.getMainLooper(), callbacks, failed);
        assets.connect();
        cacheService.connect();
        // Connection work is posted to the main looper; idling it runs that work so both
        // onConnected calls happen before the takes.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("connected", events.take());
        assertEquals("connected", events.take());
        assertTrue(assets.getService() instanceof HttpAssetsCacheServiceProxy);

        zzhl request = new zzhl("http://127.0.0.1/creative.js", 1L, "gif", "key", "dfp", new Bundle(), true, 2L);
        // The call goes through the client's service proxy; the recorded request keeps the URL and
        // the last long argument.
        assertNotNull(cacheService.getService().handleRequest(request));
        assertEquals(1, playServices.cacheRequests.size());
        assertEquals("http://127.0.0.1/creative.js", playServices.cacheRequests.get(0).field2);
        assertEquals(2L, playServices.cacheRequests.get(0).field9);
    }
}
