package ads.formats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A2: the app's InterstitialAd loads through the Play-services ad manager, shows in the overlay
 * and closes, telling its listener each step; the ad's app events reach the app-event listener.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    final Application app = RuntimeEnvironment.getApplication();
    final List<String> heard = new ArrayList<>();
    final AdEventDelegate listener = new AdEventDelegate() {
        @Override public void onAdLoaded() { heard.add("loaded"); }
        @Override public void onAdFailedToLoad(int errorCode) { heard.add("failed " + errorCode); }
        @Override public void onAdOpened() { heard.add("opened"); }
        @Override public void onAdClicked() { heard.add("clicked"); }
        @Override public void onAdImpression() { heard.add("impression"); }
        @Override public void onAdLeftApplication() { heard.add("left"); }
        @Override public void onAdClosedByUser() { heard.add("closed"); }
    };
    AdServer server;
    PlayServicesStandIn standIn;

    @Before
    public void setUp() throws Exception {
        FlagStore.getMetricsSink().initialize(app);
        server = new AdServer();
        standIn = PlayServicesHost.install(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        AdManagerCreatorImpl.created.clear();
    }

    @After
    public void tearDown() {
        server.stop();
        PlayServicesHost.reset();
    }

    /** An InterstitialAd for "unit" that loads from the given ad server path. */
    InterstitialAd load(String path) {
        standIn.adServerUrl = server.url() + path;
        InterstitialAd ad = new InterstitialAd(app);
        ad.setAdUnitId("unit");
        ad.setAdEventListener(listener);
        ad.appEventListener = (name, info) -> heard.add("app event " + name + "=" + info);
        ad.loadAd(new TargetedAdRequest(new TargetingBuilder()));
        return ad;
    }

    @Test
    public void interstitialLoadsShowsInTheOverlayAndCloses() throws Exception {
        InterstitialAd ad = load("/ad.html?gmsg=adLoaded");
        AdManagerCreatorImpl.AdManager manager = AdManagerCreatorImpl.created.get(0);
        assertEquals("unit", manager.adUnitId);
        AdRequestTest.idleUntil(() -> manager.webView != null);
        WebView web = manager.webView.getWebView();
        String baseUrl = shadowOf(web).getLastLoadDataWithBaseURL().baseUrl;
        assertTrue(baseUrl, baseUrl.startsWith(server.url() + "/ad.html?"));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("adLoaded"));
        assertTrue(heard.isEmpty());
        // the device's WebView would call onPageFinished once the page has loaded
        shadowOf(web).getWebViewClient().onPageFinished(web, baseUrl);
        AdRequestTest.idleUntil(() -> !heard.isEmpty());
        assertEquals(List.of("loaded"), heard);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "gmsg://mobileads.google.com/appEvent?name=level&info=3"));
        assertEquals(List.of("loaded", "app event level=3"), heard);
        heard.remove(1);

        ad.show();
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(AdOverlayHostActivity.class.getName(), i.getComponent().getClassName());
        AdOverlayHostActivity a = Robolectric.buildActivity(AdOverlayHostActivity.class, i).setup().get();
        assertSame(a.controller.layout, web.getParent());
        assertEquals(List.of("loaded", "opened"), heard);
        a.controller.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        assertEquals(List.of("loaded", "opened", "closed"), heard);
    }

    /** Show before a load and a load without an ad unit id throw; no fill and network errors reach the listener. */
    @Test
    public void showBeforeLoadAndNoAdUnitIdThrowAndLoadFailuresReachTheListener() throws Exception {
        InterstitialAd ad = new InterstitialAd(app);
        ad.setAdEventListener(listener);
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

        load("/ad?status=204");
        AdRequestTest.idleUntil(() -> !heard.isEmpty());
        assertEquals(List.of("failed 3"), heard);
        heard.clear();
        load("/ad?status=500");
        AdRequestTest.idleUntil(() -> !heard.isEmpty());
        assertEquals(List.of("failed 2"), heard);
        assertEquals(2, server.pings("/ad"));
    }
}
