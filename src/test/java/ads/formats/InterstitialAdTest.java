/*
 * Drives InterstitialAd end to end against a local AdServer and the host PlayServicesHost.install
 * sets up: the host's adServerUrl picks the server response, AdManagerCreatorImpl.created records
 * each manager built, the page load is finished by calling the WebView client by hand, and showing
 * runs AdOverlayHostActivity until its close button is clicked. Both listeners append short
 * strings to heard, so each test asserts the whole event order as one list. setUp starts a fresh
 * server, installs the host and empties created; tearDown stops the server and resets the host.
 */
package ads.formats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;

import ads.formats.stubs.AdServer;
import ads.sdk.mobile.core.api.AdEventDelegate;
import app.overlay.AdOverlayHostActivity;

import com.google.android.gms.ads.AdManagerCreatorImpl;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.PlayServicesHost;
import com.google.android.gms.common.PlayServicesStandIn;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app's InterstitialAd loads through the Play-services ad manager, shows in the overlay
 * and closes, telling its listener each step; the ad's app events reach the app-event listener
 * and getAdMetadata gives the response's metadata.
 * A rewarded ad plays through an InterstitialAd too, its rewarded-video listener hearing
 * each step and the response's reward item. A load carries the signals the module gathers.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every listener callback here appends to this list, in the order it is heard.
     */
    final List<String> heard = new ArrayList<>();
    /**
     * Each event adds one word; onAdLeftApplication writes left, the same string the rewarded
     * listener's release writes.
     */
    final AdEventDelegate listener = new AdEventDelegate() {
        @Override public void onAdLoaded() { heard.add("loaded"); }
        @Override public void onAdFailedToLoad(int errorCode) { heard.add("failed " + errorCode); }
        @Override public void onAdOpened() { heard.add("opened"); }
        @Override public void onAdClicked() { heard.add("clicked"); }
        @Override public void onAdImpression() { heard.add("impression"); }
        @Override public void onAdLeftApplication() { heard.add("left"); }
        @Override public void onAdClosedByUser() { heard.add("closed"); }
    };
    /**
     * Events this listener shares with the plain one are prefixed rewarded so lists show which
     * listener heard them; onAdReady writes the reward's getType and continue__2, so
     * reward=coins:10 in the ad path reads rewarded coins 10.
     */
    final ads.events.AdEventListener rewarded = new ads.events.AdEventListener() {
        @Override public void onAdLoaded() { heard.add("rewarded loaded"); }
        @Override public void onAdOpened() { heard.add("rewarded opened"); }
        @Override public void onAdStarted() { heard.add("started"); }
        @Override public void onAdClosed() { heard.add("rewarded closed"); }
        @Override public void onAdReady(d.a.b.b.a.f.improves reward) { heard.add("rewarded " + reward.getType() + " " + reward.continue__2()); }
        @Override public void release() { heard.add("left"); }
        @Override public void onAdCompleted() { heard.add("completed"); }
        @Override public void onAdFailed(int errorCode) { heard.add("rewarded failed " + errorCode); }
    };
    AdServer server;
    PlayServicesStandIn standIn;

    @Before
    public void setUp() throws Exception {
        // created is emptied so managers from earlier tests cannot shift created.get(0).
        FlagStore.getMetricsSink().initialize(app);
        server = new AdServer();
        standIn = PlayServicesHost.install(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        AdManagerCreatorImpl.created.clear();
    }

    @After
    public void tearDown() {
        server.stop();
        // Reset so the installed host, with its adServerUrl and advertising id, does not reach
        // later tests.
        PlayServicesHost.reset();
    }

    /** An InterstitialAd for "unit" that loads from the given ad server path. */
    InterstitialAd load(String path) {
        // The path's query picks what the ad server sends back, such as a page announcing
        // adLoaded, metadata, a reward or a bare HTTP status.
        standIn.adServerUrl = server.url() + path;
        InterstitialAd ad = new InterstitialAd(app);
        ad.setAdUnitId("unit");
        ad.setAdEventListener(listener);
        ad.appEventListener = (name, info) -> heard.add("app event " + name + "=" + info);
        // setAdListener's callback is heard as metadata, right after loaded.
        ad.setAdListener(() -> heard.add("metadata"));
        ad.loadAd(new TargetedAdRequest(new TargetingBuilder()));
        return ad;
    }

    @Test
    public void interstitialLoadsShowsInTheOverlayAndCloses() throws Exception {
        // The query asks for a page that sends adLoaded and metadata with AdTitle Coins and
        // CreativeId 7.
        InterstitialAd ad = load("/ad.html?gmsg=adLoaded&metadata=AdTitle:Coins,CreativeId:7");
        AdManagerCreatorImpl.AdManager manager = AdManagerCreatorImpl.created.get(0);
        assertEquals("unit", manager.adUnitId);
        AdRequestTest.idleUntil(() -> manager.webView != null);
        WebView web = manager.webView.getWebView();
        // The page goes into the WebView as data with the request URL as base, so the base starts
        // with the server's /ad.html? and the data holds adLoaded.
        String baseUrl = shadowOf(web).getLastLoadDataWithBaseURL().baseUrl;
        assertTrue(baseUrl, baseUrl.startsWith(server.url() + "/ad.html?"));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("adLoaded"));
        // Nothing is heard before the page finishes, so the load events wait for onPageFinished.
        assertTrue(heard.isEmpty());
        // the device's WebView would call onPageFinished once the page has loaded
        shadowOf(web).getWebViewClient().onPageFinished(web, baseUrl);
        AdRequestTest.idleUntil(() -> !heard.isEmpty());
        assertEquals(List.of("loaded", "metadata"), heard);
        assertEquals("Coins", ad.getAdMetadata().getString("AdTitle"));     // the response's metadata
        assertEquals("7", ad.getAdMetadata().getString("CreativeId"));
        // A gmsg appEvent URL is taken by the client, returning true, and reaches the app-event
        // listener as name level with info 3.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "gmsg://mobileads.google.com/appEvent?name=level&info=3"));
        assertEquals(List.of("loaded", "metadata", "app event level=3"), heard);
        // Removes metadata and the app event, leaving loaded, so the show checks start from it
        // alone.
        heard.subList(1, 3).clear();
        // the client the module initialized also takes the page's store-picture request
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "gmsg://mobileads.google.com/storePicture?url=https%3A%2F%2Fad.test%2Fpic.png"));
        // The store-picture request opens a dialog titled Save image; it is dismissed before the
        // show.
        assertEquals("Save image", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // show starts the overlay activity by intent; building that activity moves the ad's
        // WebView into the controller's layout and fires opened.
        ad.show();
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(AdOverlayHostActivity.class.getName(), i.getComponent().getClassName());
        AdOverlayHostActivity a = Robolectric.buildActivity(AdOverlayHostActivity.class, i).setup().get();
        assertSame(a.controller.layout, web.getParent());
        assertEquals(List.of("loaded", "opened"), heard);
        a.controller.closeButton.performClick();
        // The main looper is idled after the click so anything the close posts has run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        assertEquals(List.of("loaded", "opened", "closed"), heard);
    }

    /** A load reaches the ad server with the advertising id and its limit flag, the app and slot stats, the cookie (its flag on) and the GASS signals. */
    @Test
    public void loadCarriesTheGatheredSignalsToTheAdServer() throws Exception {
        // The cookie is set before both loads; only the second runs with ENABLE_COOKIE_FETCH on,
        // and the flag is removed in finally so it cannot leak into other tests.
        CookieManager.getInstance().setCookie("googleads.g.doubleclick.net", "id=abc");
        JSONObject first = queryOfLoad("38400000-8cf0-11bd-b23e-10b96e40000d", true);
        Flags.getPrefs(FlagStore.getMetricsSink()).edit().putBoolean("ENABLE_COOKIE_FETCH", true).commit();
        JSONObject second;
        try {
            second = queryOfLoad("6f1c2a3e-5b7d-4e90-8a1b-2c3d4e5f6a7b", false);
        } finally {
            Flags.getPrefs(FlagStore.getMetricsSink()).edit().remove("ENABLE_COOKIE_FETCH").commit();
        }
        // Each query carries the id and limit flag the advertising-id service answered, 1 for
        // limited and 0 for not, and the cookie only when the flag was on.
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", first.getString("adid"));
        assertEquals("1", first.getString("adid_limited"));
        assertEquals("6f1c2a3e-5b7d-4e90-8a1b-2c3d4e5f6a7b", second.getString("adid"));
        assertEquals("0", second.getString("adid_limited"));
        assertFalse(first.has("cookie"));
        assertEquals("id=abc", second.getString("cookie"));
        assertEquals(app.getPackageName(), second.getString("app.package_name"));
        assertEquals("unit", second.getString("app.request_id"));
        // The ad unit id travels as app.request_id, pmnll for slot unit grows by one from the
        // first load to the second, and signals is a JSON string holding a gass entry.
        assertEquals(first.getInt("slots.unit.pmnll") + 1, second.getInt("slots.unit.pmnll"));
        assertTrue(new JSONObject(second.getString("signals")).has("gass"));
    }

    /** The ad server's query of a load (no fill) with the advertising-id service answering id and limit. */
    JSONObject queryOfLoad(String id, boolean limit) throws Exception {
        // Sets what the advertising-id service answers, loads with a 204 no-fill response, waits
        // for the failure event, clears heard for the next call and returns the query the server
        // logged for that request.
        standIn.advertisingIdService.id = id;
        standIn.advertisingIdService.limitAdTracking = limit;
        load("/ad?status=204");
        AdRequestTest.idleUntil(() -> !heard.isEmpty());
        heard.clear();
        return server.received.poll(5, TimeUnit.SECONDS).getJSONObject("query");
    }

    /** Show before a load and a load without an ad unit id throw; no fill and network errors reach the listener. */
    @Test
    public void showBeforeLoadAndNoAdUnitIdThrowAndLoadFailuresReachTheListener() throws Exception {
        InterstitialAd ad = new InterstitialAd(app);
        ad.setAdEventListener(listener);
        // show before any load and loadAd without an ad unit id both throw IllegalStateException,
        // and neither builds a manager.
        try {
            ad.show();
            fail("show before load");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("before show"));
        }
        try {
            ad.loadAd(new TargetedAdRequest(new TargetingBuilder()));
            fail("load without an ad unit id");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("before loadAd"));
        }
        assertTrue(AdManagerCreatorImpl.created.isEmpty());

        // A 204 status reaches the listener as failed 3 and a 500 as failed 2; each load pings /ad
        // once.
        load("/ad?status=204");
        AdRequestTest.idleUntil(() -> !heard.isEmpty());
        assertEquals(List.of("failed 3"), heard);
        heard.clear();
        load("/ad?status=500");
        AdRequestTest.idleUntil(() -> !heard.isEmpty());
        assertEquals(List.of("failed 2"), heard);
        assertEquals(2, server.pings("/ad"));
    }

    /** An ad shower set before the first load is called, and the load goes on. */
    @Test
    public void adShowerSetBeforeTheFirstLoadIsCalledAndTheLoadGoesOn() throws Exception {
        standIn.adServerUrl = server.url() + "/ad?status=204";
        InterstitialAd ad = new InterstitialAd(app);
        ad.setAdUnitId("unit");
        ad.setAdEventListener(listener);
        // The shower runs before the no-fill failure, and waiting for two events shows the load
        // still completes.
        ad.adShower = () -> heard.add("shower");
        ad.loadAd(new TargetedAdRequest(new TargetingBuilder()));
        AdRequestTest.idleUntil(() -> heard.size() > 1);
        assertEquals(List.of("shower", "failed 3"), heard);
    }

    /** A rewarded InterstitialAd loaded from the given ad server path, its page finished. */
    InterstitialAd loadRewarded(String path) throws Exception {
        standIn.adServerUrl = server.url() + path;
        InterstitialAd ad = new InterstitialAd(app);
        ad.setAdUnitId("rewarded unit");
        ad.setAdMetadataListener(rewarded);
        ad.loadAd(new TargetedAdRequest(new TargetingBuilder()));
        // The only ad built so far in the test, so created.get(0) is its manager; the page is
        // finished by hand with an empty URL and the method returns once the first rewarded event
        // is heard.
        AdManagerCreatorImpl.AdManager manager = AdManagerCreatorImpl.created.get(0);
        AdRequestTest.idleUntil(() -> manager.webView != null);
        WebView web = manager.webView.getWebView();
        shadowOf(web).getWebViewClient().onPageFinished(web, "");
        AdRequestTest.idleUntil(() -> !heard.isEmpty());
        return ad;
    }

    /** Shows the loaded ad in the overlay and closes it. */
    void showAndClose(InterstitialAd ad) {
        // The same overlay steps as the plain interstitial: start the activity from the intent
        // show sent, click close and idle the main looper.
        ad.show();
        Intent i = shadowOf(app).getNextStartedActivity();
        AdOverlayHostActivity a = Robolectric.buildActivity(AdOverlayHostActivity.class, i).setup().get();
        a.controller.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardedAdLoadsShowsRewardsAndCloses() throws Exception {
        InterstitialAd ad = loadRewarded("/ad.html?gmsg=adLoaded&reward=coins:10");
        assertEquals(List.of("rewarded loaded"), heard);
        // With a coins:10 reward the video runs started then completed, and the reward is heard
        // after completed and before closed.
        showAndClose(ad);
        assertEquals(List.of("rewarded loaded", "rewarded opened", "started", "completed", "rewarded coins 10",
                "rewarded closed"), heard);
    }

    /** Without a reward item nothing is rewarded; a failed load reaches the rewarded listener. */
    @Test
    public void rewardedAdWithoutRewardItemClosesUnrewardedAndFailuresReachTheListener() throws Exception {
        InterstitialAd ad = loadRewarded("/ad.html?gmsg=adLoaded");
        assertTrue(ad.getAdMetadata().isEmpty());     // the response has none
        // Without a reward item the sequence skips completed and the reward; the same ad's next
        // load, a 204, reaches the rewarded listener as rewarded failed 3.
        showAndClose(ad);
        assertEquals(List.of("rewarded loaded", "rewarded opened", "started", "rewarded closed"), heard);
        heard.clear();
        standIn.adServerUrl = server.url() + "/ad?status=204";
        ad.loadAd(new TargetedAdRequest(new TargetingBuilder()));
        AdRequestTest.idleUntil(() -> !heard.isEmpty());
        assertEquals(List.of("rewarded failed 3"), heard);
    }

    /** The rewarded-video listener's binder codes reach the app's listener; the reward item crosses as a binder. */
    @Test
    public void rewardedListenerProxyReachesTheAppListenerThroughTheBinder() throws Exception {
        // Each proxy call arrives as a listener callback, in order: swipe gesture as loaded,
        // impression as started, video end as completed, the TypeCodePair as onAdReady with gems
        // 3, and left application as release.
        RewardedVideoListenerProxy proxy = new RewardedVideoListenerProxy(new ForwardingListener(rewarded));
        proxy.onAdSwipeGesture();
        proxy.onAdOpened();
        proxy.onAdImpression();
        proxy.onVideoEnd();
        proxy.onAdEvent(new TypeCodePair("gems", 3));
        proxy.onAdLeftApplication();
        proxy.onAdFailedToLoad(2);
        proxy.onAdClosed();
        assertEquals(List.of("rewarded loaded", "rewarded opened", "started", "completed", "rewarded gems 3", "left",
                "rewarded failed 2", "rewarded closed"), heard);
    }
}
