/*
 * Starts the SDK through the AdsManager that AdServiceLocator hands out, then checks a repeated
 * start, the preference writes and where resources are loaded from; drives a click through the ad
 * web view's client against a local AdServer; and sweeps Build.VERSION.SDK_INT to see which compat
 * class a new AdServiceLocator builds.
 */
package ads.formats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.webkit.WebView;

import ads.adapter.AdServiceLocator;
import ads.adapter.ClickTracker;
import ads.formats.stubs.AdServer;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.PlayServicesHost;
import com.google.android.gms.internal.ads.zzael;
import com.google.android.gms.internal.ads.zzang;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** The SDK start through the hub, click tracking, and the hub's api-compat choice. */
@RunWith(RobolectricTestRunner.class)
public class HubStartTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void initializeBuildsTheHubOnceStoresItsPreferencesAndLoadsResourcesByThePolicy() throws Exception {
        // The metrics sink is initialized before the manager, as the other test classes do before
        // using the SDK.
        FlagStore.getMetricsSink().initialize(app);
        AdsManager manager = AdServiceLocator.getSettings();
        manager.initialize(app, new zzang("afma-sdk-a-v1"));
        Fetcher fetcher = manager.getFetcher();
        String session = manager.sessionKey;
        // A second initialize changes nothing: the fetcher, session key and app info from the
        // first call (v1) stay, and the locator still returns the same manager.
        manager.initialize(app, new zzang("afma-sdk-a-v2"));
        assertSame(fetcher, manager.getFetcher());
        assertSame(session, manager.sessionKey);
        assertEquals("afma-sdk-a-v1", AdsManager.appInfoOf(manager).do__2);
        assertSame(manager, AdServiceLocator.getSettings());

        AdSharedPreferenceManager prefs = manager.getCounterState();
        // The counter-state setters write straight through to the shared preferences named by
        // BaseConfig.PREFS_NAME, under use_https, app_last_background_time_ms and
        // never_pool_slots.
        prefs.setUseHttpsChecked(false);
        prefs.setLastBackgroundTimeMs(1234L);
        SharedPreferences stored = app.getSharedPreferences(BaseConfig.PREFS_NAME, 0);
        assertFalse(stored.getBoolean("use_https", true));
        assertEquals(1234L, stored.getLong("app_last_background_time_ms", 0));
        assertFalse(prefs.isHttpsEnabled());
        prefs.addNeverPoolSlot("slot");
        assertTrue(prefs.isNeverPoolSlot("slot"));
        assertTrue(stored.getStringSet("never_pool_slots", null).contains("slot"));

        // the app's own jar: the app's resources; else the ads module, remote first
        manager.adConfig = new zzang("afma-sdk-a-v1", true);
        assertSame(app.getResources(), manager.getResources2());
        // With the flag false no resources are found, neither without Play services nor after the
        // host is installed, and each failed lookup logs the same warning, two in all.
        manager.adConfig = new zzang("afma-sdk-a-v1", false);
        assertNull(manager.getResources2());
        PlayServicesHost.install(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        assertNull(manager.getResources2());
        assertEquals(2, ShadowLog.getLogsForTag("Ads").stream()
                .filter(log -> log.msg.equals("Cannot load resource from dynamite apk or local jar")).count());
        // Reset so the installed host does not carry over into later tests.
        PlayServicesHost.reset();
    }

    /**
     * With click URLs the click is tracked, each URL pinged with the destination in place of
     * {NAVIGATION_URL}; without them the ad web view opens the destination.
     */
    @Test
    public void clickInTheAdPingsItsTrackingUrlsOrOpensTheDestination() throws Exception {
        AdServer server = new AdServer();
        try {
            String destination = "https://shop.example/item?id=7";
            ArrayList<String> urls = new ArrayList<>();
            // The first URL carries the {NAVIGATION_URL} placeholder in its query and the second
            // has none, so one ping checks the substitution and the other that a plain URL is sent
            // as it is.
            urls.add(server.url() + "/click?dest={NAVIGATION_URL}");
            urls.add(server.url() + "/plain?x=1");
            AdWebView3 view = WebViewFactory.createWebView(app, FetchOutcome.none(), "", false, false, null,
                    new zzang("afma-sdk-a-v1"), null, null, null, null);
            WebView web = view.getWebView();
            web.setWillNotDraw(false); // as a device's WebView sets itself; Robolectric's keeps ViewGroup's default
            AttachHandler client = (AttachHandler) shadowOf(web).getWebViewClient();
            client.initialize(null, null, null, null, null, false, null,
                    new ClickTracker(app, null, new zzael(true, urls)), null, null);
            // Returning true means the client took the click itself; the two pings may reach the
            // server in either order, so the click ping is picked out by its path.
            assertTrue(client.shouldOverrideUrlLoading(web, destination));
            JSONObject first = server.received.poll(5, java.util.concurrent.TimeUnit.SECONDS);
            JSONObject second = server.received.poll(5, java.util.concurrent.TimeUnit.SECONDS);
            List<String> paths = List.of(first.getString("path"), second.getString("path"));
            assertTrue(paths.contains("/plain"));
            JSONObject click = first.getString("path").equals("/click") ? first : second;
            // The destination, its own query included, comes back whole as the dest parameter.
            assertEquals(destination, click.getJSONObject("query").getString("dest"));
            assertEquals("1", (first == click ? second : first).getJSONObject("query").getString("x"));
            // While tracking URLs are set, no activity is started for the destination.
            assertNull(shadowOf(app).getNextStartedActivity());

            // After reset the client is set up again with a ClickTracker holding no URL list, and
            // the same click opens an ACTION_VIEW intent for the destination.
            client.reset();
            client.initialize(null, null, null, null, null, false, null, new ClickTracker(app, null, null), null, null);
            assertTrue(client.shouldOverrideUrlLoading(web, destination));
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(destination, opened.getDataString());
        } finally {
            server.stop();
        }
    }

    /** The hub picks its api-compat link from the highest level the platform reaches. */
    @Test
    public void apiCompatFollowsTheSdkLevel() {
        // SDK_INT is a static field shared by every test in the run, so it is saved here and
        // restored in finally.
        int sdk = Build.VERSION.SDK_INT;
        try {
            // Levels and classes pair by index, highest first: 35 gives
            // ApiLevel21VisibilityChecker, 20 falls to ApiLevel19VisibilityChecker, and so on down
            // to 15, which gets SslErrorCompat.
            int[] levels = {35, 20, 18, 17, 16, 15};
            Class<?>[] links = {ApiLevel21VisibilityChecker.class, ApiLevel19VisibilityChecker.class,
                    ApiLevel18VisibilityChecker.class, ApiLevel17VisibilityChecker.class, JellyBeanHelper.class,
                    SslErrorCompat.class};
            for (int i = 0; i < levels.length; i++) {
                ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", levels[i]);
                // Each new AdServiceLocator reads SDK_INT while it is built, so the value set just
                // above decides its deviceInfo.
                assertSame(links[i], new AdServiceLocator().deviceInfo.getClass());
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
