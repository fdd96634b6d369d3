package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import ads.formats.AdWebView3;
import ads.formats.FetchOutcome;
import ads.formats.FlagStore;
import ads.formats.WebViewFactory;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.internal.ads.zzang;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * ConfigStore.launchOverlay starts the overlay host activity, which shows the ad's web view
 * full screen with a close button and tells the parcel's listeners that the overlay opened and
 * closed. Robolectric's WebView runs no page: the test hands gmsg URLs to the view's client and
 * reads the events sent to the page from the evaluated JavaScript.
 */
@RunWith(RobolectricTestRunner.class)
public class AdOverlayTest {
    final Application app = RuntimeEnvironment.getApplication();
    final List<String> heard = new ArrayList<>();
    final LifecycleCallbacks callbacks = new LifecycleCallbacks() {
        @Override public void onDestroy() { heard.add("closed"); }
        @Override public void onStop() { heard.add("stop"); }
        @Override public void onPause() { heard.add("pause"); }
        @Override public void onResume() { heard.add("opened"); }
    };
    AdWebView3 view;
    FrameLayout frame;
    ActivityController<AdOverlayHostActivity> overlay;

    /** An ad web view at index 1 of a FrameLayout in an activity, as a banner would have it. */
    void adInFrame() throws Exception {
        FlagStore.getMetricsSink().initialize(app);
        view = WebViewFactory.createWebView(app, FetchOutcome.none(), "", false, false, null,
                new zzang("afma-sdk-a-v1"), null, null, null, null);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The renderer (the ads-module stand-in) initializes the view's client, which registers the gmsg handlers.
        view.getAdWebViewClient().initialize(null, null, null, null, null, true, null, null, null, null);
        frame = new FrameLayout(host);
        frame.addView(new View(host));
        frame.addView(view.getView());
        host.setContentView(frame);
    }

    /** Launches an overlay for the parcel and builds the activity the launch asked for. */
    AdOverlayHostActivity open(AdOverlayInfoParcel info, boolean notifyOpened) {
        heard.clear();
        ConfigStore.launchOverlay(app, info, notifyOpened);
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(AdOverlayHostActivity.class.getName(), i.getComponent().getClassName());
        overlay = Robolectric.buildActivity(AdOverlayHostActivity.class, i).setup();
        return overlay.get();
    }

    AdOverlayHostActivity open(AdOverlayInfoParcel info) {
        return open(info, true);
    }

    AdOverlayInfoParcel parcel(boolean customClose, int orientation) {
        return new AdOverlayInfoParcel(null, callbacks, null, view, customClose, orientation,
                new zzang("afma-sdk-a-v1"));
    }

    AdOverlayInfoParcel parcel(boolean customClose) {
        return parcel(customClose, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** The close type of the onhide event the page was last sent. */
    String lastCloseType() throws Exception {
        String script = shadowOf((WebView) view.getView()).getLastEvaluatedJavascript();
        String head = "(window.AFMA_ReceiveMessage || function() {})('onhide',";
        assertTrue(script, script.startsWith(head) && script.endsWith(");"));
        return new JSONObject(script.substring(head.length(), script.length() - 2)).getString("closetype");
    }

    void gmsg(String url) {
        WebView web = (WebView) view.getView();
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url));
    }

    /** Closes by the given way and checks the overlay closed and put the web view back. */
    void assertClosed(AdOverlayHostActivity a, String closeType) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        assertEquals(List.of("opened", "closed"), heard);
        assertSame(frame, view.getView().getParent());
        assertEquals(1, frame.indexOfChild(view.getView()));
        assertNull(view.getAdListener());
        assertEquals(closeType, lastCloseType());
    }

    @Test
    public void launchOverlayShowsTheAdFullScreenAndTheCloseButtonClosesIt() throws Exception {
        adInFrame();
        AdOverlayHostActivity a = open(parcel(false));
        assertTrue(a.controller instanceof BannerOverlayActivity);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        assertSame(a.controller.layout, view.getView().getParent());
        assertSame(a.controller, view.getAdListener());
        assertEquals(List.of("opened"), heard);
        assertEquals(View.VISIBLE, a.controller.closeButton.getVisibility());
        a.controller.closeButton.performClick();
        assertClosed(a, "2");
        // The finishing activity then goes through pause, stop and destroy: the close is not heard again.
        overlay.pause().stop().destroy();
        assertEquals(List.of("opened", "closed"), heard);
    }

    /** Back closes with type 1, gmsg /close with 3; /customClose and the parcel's flag hide the button. */
    @Test
    public void backAndGmsgCloseEachCloseWithTheirTypeAndCustomCloseHidesTheButton() throws Exception {
        adInFrame();
        AdOverlayHostActivity a = open(parcel(false));
        a.onBackPressed();
        assertClosed(a, "1");

        a = open(parcel(false));
        gmsg("gmsg://mobileads.google.com/customClose?custom_close=1");
        assertEquals(View.GONE, a.controller.closeButton.getVisibility());
        gmsg("gmsg://mobileads.google.com/customClose?custom_close=0");
        assertEquals(View.VISIBLE, a.controller.closeButton.getVisibility());
        gmsg("gmsg://mobileads.google.com/close");
        assertClosed(a, "3");

        // The parcel's custom close hides the button; orientation -1 leaves it unset; notifyOpened false is quiet.
        a = open(parcel(true, -1), false);
        assertEquals(View.GONE, a.controller.closeButton.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, a.getRequestedOrientation());
        assertSame(a.controller.layout, view.getView().getParent());
        assertTrue(heard.isEmpty());
    }

    /** A launcher-intent parcel opens its destination; a parcel without a web view finishes at once. */
    @Test
    public void launcherIntentOpensTheDestinationAndAnInvalidParcelFinishes() throws Exception {
        FlagStore.getMetricsSink().initialize(app);
        zzc dest = new zzc(null, "https://ad.test/landing", null, null, null, null, null);
        ConfigStore.launchOverlay(app, new AdOverlayInfoParcel(dest, null, callbacks, null,
                new zzang("afma-sdk-a-v1")), true);
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(Uri.parse("https://ad.test/landing"), i.getData());
        assertNull(shadowOf(app).getNextStartedActivity());

        view = null;
        AdOverlayHostActivity a = open(parcel(false));
        assertTrue(a.isFinishing());
        assertEquals(AdOverlayController.CLOSE_OTHER, a.controller.signInRequest);
        assertTrue(heard.isEmpty());

        a = Robolectric.buildActivity(AdOverlayHostActivity.class,
                new Intent(app, AdOverlayHostActivity.class)).setup().get();
        assertTrue(a.controller instanceof OverlayActivity);
        assertTrue(a.isFinishing());
    }
}
