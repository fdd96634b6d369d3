package ads.formats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.webkit.CookieManager;
import android.webkit.WebView;

import ads.adapter.CookieFetcher;
import ads.adapter.DeferredSignalCollector;
import ads.formats.stubs.AdServer;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.PlayServicesHost;
import com.google.android.gms.common.PlayServicesStandIn;
import com.google.android.gms.internal.ads.zzaef;
import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzjj;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad request and its load into the pipeline, the request signals and the advertising id. */
@RunWith(RobolectricTestRunner.class)
public class AdRequestTest {
    /**
     * Robolectric's application, passed to every loader and collector.
     */
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * One local server per test instance; JUnit builds a new instance for each test, and tearDown
     * stops it.
     */
    final AdServer server;
    PlayServicesStandIn standIn;

    public AdRequestTest() throws Exception {
        server = new AdServer();
    }

    @After
    public void tearDown() {
        server.stop();
        PlayServicesHost.reset();
    }

    /**
     * Polls for up to 500 rounds, each running the main looper's queued tasks and then sleeping 10
     * ms, so about five seconds of real time plus the work itself; background threads keep running
     * during the sleeps. The final assert fails with "timed out" if the condition never held.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Builds the same request every time: keywords cars and boats, a location of 47.5, 8.25, an
     * npa network extra, a color ad extra and a content URL, all of which the first test finds
     * again in the server's query.
     */
    static zzaef request() {
        Location location = new Location("gps");
        location.setLatitude(47.5);
        location.setLongitude(8.25);
        Bundle networkExtras = new Bundle();
        networkExtras.putString("npa", "1");
        Bundle adExtras = new Bundle();
        adExtras.putString("color", "blue");
        zzjj targeting = new zzjj(7, 631152000000L, networkExtras, 2, Arrays.asList("cars", "boats"), true, -1,
                false, null, null, location, "https://example.com/page", adExtras, null, null, null, null, false);
        return new zzaef(targeting, "ca-app-pub-1/2", null);
    }

    AdContext3 load(String path, long timeoutMillis) throws Exception {
        standIn.adServerUrl = server.url() + path;
        List<AdContext3> out = new ArrayList<>();
        new AdLoader(app, request(), out::add, timeoutMillis).runTask();
        idleUntil(() -> !out.isEmpty());
        return out.get(0);
    }

    @Test
    public void requestCarriesItsTargetingToTheServerAndTheAdHtmlLoadsIntoTheWebView() throws Exception {
        standIn = PlayServicesHost.install(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        AdContext3 loaded = load("/ad.html?gmsg=adLoaded", 10000);
        // NO_ERROR in orientation marks a successful load.
        assertEquals(AdLoader.NO_ERROR, loaded.orientation);
        assertEquals(1, standIn.adRequests.size());
        assertEquals("ca-app-pub-1/2", standIn.adRequests.get(0).adUnitId);
        // The server queues each request it receives; this waits up to five seconds for it.
        JSONObject query = server.received.poll(5, TimeUnit.SECONDS).getJSONObject("query");
        // List values are joined with commas; network extras appear under the extras. prefix and
        // ad extras under adextras.
        assertEquals("cars,boats", query.getString("keywords"));
        assertEquals("2", query.getString("gender"));
        assertEquals("631152000000", query.getString("birthday"));
        assertEquals("47.5", query.getString("lat"));
        assertEquals("8.25", query.getString("lng"));
        assertEquals("on", query.getString("adtest"));
        assertEquals("1", query.getString("extras.npa"));
        assertEquals("blue", query.getString("adextras.color"));
        assertEquals("https://example.com/page", query.getString("content_url"));
        // stringField2 is the ad page URL, used below as the base URL, and stringField3 is the
        // page HTML.
        assertTrue(loaded.response.stringField2.startsWith(server.url() + "/ad.html?"));
        assertTrue(loaded.response.stringField3.contains("adLoaded"));

        AdWebView3 view = WebViewFactory.createWebView(app, FetchOutcome.none(), "", false, false, null,
                new zzang("afma-sdk-a-v1"), null, null, null, null);
        List<AdResponseInfo> infos = new ArrayList<>();
        // Loads the HTML into the factory view; the callback gets one info once the page finishes.
        new HtmlWebViewLoader(app, loaded, view, infos::add).runTask();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = view.getWebView();
        assertEquals(loaded.response.stringField3, shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertEquals(loaded.response.stringField2, shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);
        // the device's WebView would call onPageFinished once the page has loaded
        shadowOf(web).getWebViewClient().onPageFinished(web, loaded.response.stringField2);
        assertEquals(1, infos.size());
        // The info's parent is the very view that was loaded.
        assertSame(view, infos.get(0).parent);
    }

    @Test
    public void noFillNetworkErrorAndTimeoutsEndInTheirErrorCodes() throws Exception {
        // Play services not installed: the service can't be reached
        PlayServicesHost.reset();
        List<AdContext3> unreachable = new ArrayList<>();
        new AdLoader(app, request(), unreachable::add, 10000).runTask();
        idleUntil(() -> !unreachable.isEmpty());
        // With no Play services the result code is 0.
        assertEquals(0, unreachable.get(0).orientation);

        standIn = PlayServicesHost.install(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        // A 204 answer gives code 3 and a 500 answer gives code 2.
        assertEquals(3, load("/ad?status=204", 10000).orientation);
        assertEquals(2, load("/ad?status=500", 10000).orientation);
        standIn.adServerTimeoutMillis = 1000;
        AdContext3 slow = load("/ad?delay=5000", 10000);
        assertEquals(2, slow.orientation);

        // the loader's own timeout: the service never answers within timeoutMillis
        standIn.adServerTimeoutMillis = 10000;
        standIn.adServerUrl = server.url() + "/ad?delay=3000";
        List<AdContext3> out = new ArrayList<>();
        new AdLoader(app, request(), out::add, 500).runTask();
        // Advances the main looper's fake clock by the loader's 500 ms timeout.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        idleUntil(() -> !out.isEmpty());
        assertEquals(2, out.get(0).orientation);
        Thread.sleep(3500);     // the late answer is dropped
        shadowOf(Looper.getMainLooper()).idle();
        // Still one result: the late answer does not fire the callback a second time.
        assertEquals(1, out.size());
    }

    @Test
    public void advertisingIdAndItsLimitFlagComeFromThePlayServicesIdService() throws Exception {
        standIn = PlayServicesHost.install(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        setAdvertisingId("38400000-8cf0-11bd-b23e-10b96e40000d", true);
        // The id arrives through a future, which the test polls until it is done.
        ListenableFuture<AdvertisingIdClient.Info> future = new AdvertisingIdProvider().getAdvertisingIdInfo(app);
        idleUntil(future::isDone);
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", future.get().getId());
        assertTrue(future.get().isLimitAdTrackingEnabled());

        // with no connection the id is answered at once, as none
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Without an active network the future is already done with a null result; get waits at
        // most one second.
        assertNull(new AdvertisingIdProvider().getAdvertisingIdInfo(app).get(1, TimeUnit.SECONDS));
    }

    /** The id and limit flag the installed Play services' advertising-id service answers. */
    void setAdvertisingId(String id, boolean limit) {
        standIn.advertisingIdService.id = id;
        standIn.advertisingIdService.limitAdTracking = limit;
    }

    @Test
    public void adIdDebugLoggingFollowsTheFakeAdIdOnlyWhenItsFlagIsOn() throws Exception {
        FlagStore.getMetricsSink().initialize(app);
        standIn = PlayServicesHost.install(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        setAdvertisingId("00000000-0000-0000-0000-000000000000", true);
        // Starts from disabled so the asserts below can tell whether updateEnablement changed it.
        DebugLogger2.setEnabled(false);
        try {
            AdDebugLogUpdater.updateEnablement(app);
            // A fixed wait, since nothing can be polled for to prove that no change happened.
            Thread.sleep(500);
            assertFalse(DebugLogger2.enabled);      // flag off: unchanged

            Flags.getPrefs(FlagStore.getMetricsSink()).edit().putBoolean("debugLogEnabled", true).commit();
            AdDebugLogUpdater.updateEnablement(app);
            // With debugLogEnabled set, updateEnablement turns logging on; the poll waits until it
            // does.
            idleUntil(() -> DebugLogger2.enabled);
        } finally {
            Flags.getPrefs(FlagStore.getMetricsSink()).edit().remove("debugLogEnabled").commit();
            // Leaves logging off for the tests that follow.
            DebugLogger2.setEnabled(false);
        }
    }

    @Test
    public void gassSignalsGoIntoTheSignalsJsonUnlessTheRequestStopsThem() throws Exception {
        FlagStore.getMetricsSink().initialize(app);
        standIn = PlayServicesHost.install(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        JSONObject signals = new JSONObject(collect(new zzang("afma-sdk-a-v1")));
        // The signals JSON carries v, the package name under pkg, and Base64 gass data that
        // contains the package name.
        assertTrue(signals.has("v"));
        assertEquals(app.getPackageName(), signals.getString("pkg"));
        assertTrue(new String(Base64.decode(signals.getString("gass"), Base64.DEFAULT)).contains(app.getPackageName()));
        assertEquals(1, standIn.gassRequests.size());

        // the app's own jar with signalsFlag off: no GASS signals; with it on they stay
        assertFalse(new JSONObject(collect(new zzang("afma-sdk-a-v1", true))).has("gass"));
        Flags.getPrefs(FlagStore.getMetricsSink()).edit().putBoolean("signalsFlag", true).commit();
        try {
            assertTrue(new JSONObject(collect(new zzang("afma-sdk-a-v1", true))).has("gass"));
        } finally {
            Flags.getPrefs(FlagStore.getMetricsSink()).edit().remove("signalsFlag").commit();
        }
    }

    /**
     * Runs collectSignals on a separate single-thread executor while the test thread keeps
     * draining the main looper, then returns the JSON string; the executor is shut down even on
     * failure.
     */
    String collect(zzang version) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            Future<String> json = worker.submit(() -> new DeferredSignalCollector(app, version).collectSignals(app));
            idleUntil(json::isDone);
            return json.get();
        } finally {
            worker.shutdown();
        }
    }

    @Test
    public void cookieFetcherReadsTheAdCookieOnlyWhenItsFlagIsOn() throws Exception {
        FlagStore.getMetricsSink().initialize(app);
        // A cookie for the ad domain, set before the fetcher is called.
        CookieManager.getInstance().setCookie("googleads.g.doubleclick.net", "id=abc");
        Callable<?> fetcher = new CookieFetcher(app);
        // With the flag off the fetcher returns an empty string, not the cookie.
        assertEquals("", fetcher.call());
        Flags.getPrefs(FlagStore.getMetricsSink()).edit().putBoolean("ENABLE_COOKIE_FETCH", true).commit();
        try {
            assertEquals("id=abc", fetcher.call());
        } finally {
            Flags.getPrefs(FlagStore.getMetricsSink()).edit().remove("ENABLE_COOKIE_FETCH").commit();
        }
    }
}
