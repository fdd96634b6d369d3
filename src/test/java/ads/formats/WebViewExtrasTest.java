/*
 * Robolectric tests of the ad web view's extras. They cover JavaScript dialogs raised through
 * AdWebChromeClient, the store-picture download prompt, the search-ad web view, a custom-tabs
 * connection and the safe-browsing report. Each test calls the chrome or WebViewClient callbacks
 * directly and reads the outcome from Robolectric shadows: the latest AlertDialog, the last
 * evaluated script, DownloadManager requests and started activities. The helpers build JsResult
 * objects whose completions are recorded in a list, click dialog buttons with the looper idled,
 * and parse the event the view sent back to the page. Flags in the preferences of the shared
 * FlagStore sink choose the view's client and the search-ad settings; the tests that set them
 * remove them in finally.
 */
package ads.formats;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsIntent;
import android.support.customtabs.CustomTabsService;
import android.support.customtabs.CustomTabsSession;
import android.view.MotionEvent;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.adapter.SearchAdWebView;
import ads.formats.stubs.AdServer;
import ads.formats.stubs.CustomTabsServiceStandIn;

import com.google.android.gms.internal.ads.zzaiq;
import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzmq;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The web-view extras: the page's JS dialogs, the download prompt, the search ad, the custom
 * tab and the safe-browsing report. Robolectric's WebView runs no page: the test calls the chrome
 * and web-view clients as a WebView would when the page acts.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewExtrasTest {
    /**
     * Robolectric's application, which serves as the context for views, preferences and system
     * services throughout.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Loads the shared flags before building the view. Whether WEBVIEW_FLAG is set decides the
     * client type: AdWebViewClient when it is set, AttachHandler otherwise, as the two
     * store-picture tests show.
     */
    AdWebView3 adView() throws Exception {
        FlagStore.getMetricsSink().initialize(app);
        return WebViewFactory.createWebView(app, FetchOutcome.none(), "", false, false, null,
                new zzang("afma-sdk-a-v1"), null, null, null, null);
    }

    /** A JsResult (or JsPromptResult) whose answer lands in done; its receiver is hidden API. */
    static <T extends JsResult> T jsResult(Class<T> type, List<JsResult> done) throws Exception {
        // JsResult's constructor takes the hidden ResultReceiver interface, so that interface is
        // loaded by name and implemented with a dynamic proxy.
        Class<?> receiver = Class.forName("android.webkit.JsResult$ResultReceiver");
        Object r = Proxy.newProxyInstance(receiver.getClassLoader(), new Class<?>[] {receiver},
                (proxy, method, args) -> done.add((JsResult) args[0]) ? null : null); // onJsResultComplete
        return type.getConstructor(receiver).newInstance(r);
    }

    /** The event the web view last sent the page (EventDispatcher's script), its JSON argument. */
    static JSONObject pageEvent(WebView web, String name) throws Exception {
        // The script calls AFMA_ReceiveMessage with the event name and a JSON argument and ends in
        // ");". Cutting off the head and the last two characters leaves just that JSON.
        String script = shadowOf(web).getLastEvaluatedJavascript();
        String head = "(window.AFMA_ReceiveMessage || function() {})('" + name + "',";
        // The script itself is the failure message, so a mismatch shows what the view actually
        // sent.
        assertTrue(script, script.startsWith(head) && script.endsWith(");"));
        return new JSONObject(script.substring(head.length(), script.length() - 2));
    }

    /** Clicks the latest dialog's button, or with 0 cancels it as the back key does. */
    static void click(int button) {
        // 0 is none of the dialog button constants, so it stands for cancel. Idling the main
        // looper lets the click's handlers, and the result they send, run before the test checks.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        if (button == 0) dialog.cancel();
        else dialog.getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void pageAlertAndPromptOpenDialogsWhoseAnswerGoesBackToThePage() throws Exception {
        AdWebView3 view = adView();
        WebView web = (WebView) view.getView();
        AdWebChromeClient chrome = new AdWebChromeClient(view);
        String url = "https://ad.test/page";
        List<JsResult> done = new ArrayList<>();
        JsResult alert = jsResult(JsResult.class, done);
        // onJsAlert returns true and shows its own dialog, titled with the page URL and holding
        // the message. The result stays pending until a button is clicked.
        assertTrue(chrome.onJsAlert(web, url, "hello", alert));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("hello", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(url, shadowOf(dialog).getTitle().toString());
        assertTrue(done.isEmpty());
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of(alert), done);
        // getResult is not public API, so it is read reflectively; true means the alert was
        // confirmed.
        assertTrue(ReflectionHelpers.<Boolean>callInstanceMethod(alert, "getResult"));
        JsPromptResult prompt = jsResult(JsPromptResult.class, done);
        assertTrue(chrome.onJsPrompt(web, url, "your name?", "def", prompt));
        // The prompt dialog's view is a LinearLayout whose second child is the text field,
        // prefilled with the default "def".
        LinearLayout layout = (LinearLayout) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        EditText input = (EditText) layout.getChildAt(1);
        assertEquals("def", input.getText().toString());
        // The positive button returns the typed text, not the default, to the page.
        input.setText("Ann");
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of(alert, prompt), done);
        assertTrue(ReflectionHelpers.<Boolean>callInstanceMethod(prompt, "getResult"));
        assertEquals("Ann", (String) ReflectionHelpers.callInstanceMethod(prompt, "getStringResult"));
    }

    /** The page's store-picture gmsg, from a page of the ad server loaded into the view, to its client. */
    static void pageStoresPicture(AdWebView3 view, AdServer server, String url) throws Exception {
        // The page URL carries the storePicture action and the encoded image URL in its query.
        String page = server.url() + "/ad.html?gmsg=storePicture&url=" + Uri.encode(url);
        view.loadUrl(page);
        WebView web = view.getWebView();
        // True means the client took the gmsg URL instead of letting the WebView navigate to it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, AdWebViewTest.gmsgOfPage(page)));
    }

    /** The flagged view's client (AdWebViewClient) here, the default's (AttachHandler) below. */
    @Test
    public void pageStorePictureAsksBeforeItFetches() throws Exception {
        // With WEBVIEW_FLAG set, adView builds an AdWebViewClient; finally removes the flag so the
        // default client returns for later tests.
        FlagStore.getMetricsSink().initialize(app);
        Flags.getPrefs(FlagStore.getMetricsSink()).edit().putBoolean("WEBVIEW_FLAG", true).commit();
        AdServer server = new AdServer();
        try {
            AdWebView3 view = adView();
            assertTrue(view.getAdWebViewClient() instanceof AdWebViewClient);
            // initializing the client registers its gmsg handlers (the renderer's step: the ads-module stand-in takes it)
            view.getAdWebViewClient().initialize(null, null, null, null, null, true, null, null, null, null);
            String pic = "https://ad.test/img/pic.png";
            pageStoresPicture(view, server, pic);
            // The prompt comes before any download: no request is queued until the positive button
            // is clicked, and then exactly one is queued, for the image URL.
            assertEquals("Save image", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
            DownloadManager manager = (DownloadManager) app.getSystemService(Application.DOWNLOAD_SERVICE);
            assertEquals(0, shadowOf(manager).getRequestCount());
            click(DialogInterface.BUTTON_POSITIVE);
            assertEquals(1, shadowOf(manager).getRequestCount());
            assertEquals(Uri.parse(pic), shadowOf(shadowOf(manager).getRequest(0)).getUri());
        } finally {
            server.stop();
            Flags.getPrefs(FlagStore.getMetricsSink()).edit().remove("WEBVIEW_FLAG").commit();
        }
    }

    @Test
    public void searchAdLoadsTheUrlItBuildsAndItsClientSplitsPageHeightAndClicks() throws Exception {
        // The flags set the query-id key, the search path /afs/ads and a load timeout of 2000. The
        // URL checked below is built from the host value in the extras bundle and that path.
        FlagStore.getMetricsSink().initialize(app);
        Flags.getPrefs(FlagStore.getMetricsSink()).edit().putString("QUERY_ID_FLAG", "host")
                .putString("SEARCH_AD_PATH", "/afs/ads").putLong("LOAD_TIMEOUT", 2000L).commit();
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            SearchAdWebView ad = new SearchAdWebView(host, null, "shoes red", new zzang("12451000"));
            List<String> heard = new ArrayList<>();
            ad.setAdListener((AdEventListener4) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {AdEventListener4.class}, (p, m, a) -> heard.add(m.getName()) ? null : null));
            // The inner bundle is stored under the mediation adapter's class name; its host and
            // csa_adtest values reach the built URL.
            Bundle inner = new Bundle(), extras = new Bundle();
            inner.putString("host", "127.0.0.1:8080");
            inner.putString("csa_adtest", "on");
            extras.putBundle("com.google.ads.mediation.admob.AdMobAdapter", inner);
            // Most arguments are placeholders; only the partner-pub-1 value and the extras bundle
            // show up in the URL, as pubId and adtest.
            zzjj req = new zzjj(7, -1L, null, -1, null, false, -1, false, null, new zzmq("partner-pub-1"),
                    null, null, extras, null, null, null, null, false);
            assertTrue(ad.loadAd(req));
            // loadAd starts an asynchronous task. Waiting for it and then idling the main looper
            // makes sure the URL has loaded before the checks.
            ad.loadTask.get(5, TimeUnit.SECONDS);
            shadowOf(getMainLooper()).idle();
            WebView web = SearchAdWebView.getWebView(ad);
            // a touch on the ad reaches the signal generator of the search ad's click-signal client
            web.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
            assertEquals(1, ((SignalGenerator) SearchAdWebView.getUrlInterceptor(ad).getSignalCollector()).touchCount);
            String base = "https://127.0.0.1:8080/afs/ads";
            // The query comes after '#': the space in "shoes red" is encoded as %20, SDKVersion is
            // 12451000, and csa_adtest=on becomes adtest=on.
            assertEquals(base + "#query=shoes%20red&pubId=partner-pub-1&SDKVersion=12451000&adtest=on",
                    shadowOf(web).getLastLoadedUrl());
            WebViewClient client = shadowOf(web).getWebViewClient();
            // A URL under the search base stays inside the web view, and the height is still 0.
            assertFalse(client.shouldOverrideUrlLoading(web, base + "/next"));
            assertEquals(0, web.getLayoutParams().height);
            // The resize gmsg is consumed and sets the height to 50 converted to pixels.
            assertTrue(client.shouldOverrideUrlLoading(web, "gmsg://mobileads.google.com/resize?height=50"));
            assertEquals(ConnectivityHelper.convertToPixels(app, 50), web.getLayoutParams().height);
            assertNull(shadowOf(host).getNextStartedActivity());
            assertTrue(heard.isEmpty());
            // Any other URL is treated as a click: it is consumed, the listener hears
            // onAdLeftApplication, and the host starts a VIEW intent for that URL.
            assertTrue(client.shouldOverrideUrlLoading(web, "https://shop.test/item?id=1"));
            assertEquals(List.of("onAdLeftApplication"), heard);
            Intent opened = shadowOf(host).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(Uri.parse("https://shop.test/item?id=1"), opened.getData());
        } finally {
            Flags.getPrefs(FlagStore.getMetricsSink()).edit().remove("QUERY_ID_FLAG").remove("SEARCH_AD_PATH")
                    .remove("LOAD_TIMEOUT").commit();
        }
    }

    /** No class of the tree launches the tab once connected: the listener does, as an app would. */
    @Test
    public void customTabBindsTheServiceAndOpensTheUrl() {
        // The binding intent names only a package, so Robolectric is told which component and
        // binder answer it.
        CustomTabsServiceStandIn svc = Robolectric.setupService(CustomTabsServiceStandIn.class);
        Intent bind = new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage("com.android.chrome");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.android.chrome", CustomTabsServiceStandIn.class.getName()), svc.onBind(bind));
        Uri uri = Uri.parse("https://ad.test/landing");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Runs once the binding connects: it warms up with 0, opens a session, hints the URL and
        // launches it from the host activity.
        ConnectionListener listener = new ConnectionListener() {
            public void onConnected(CustomTabsClient client) {
                client.warmup(0L);
                CustomTabsSession session = client.newSession(null);
                session.mayLaunchUrl(uri, null, null);
                new CustomTabsIntent.Builder(session).build().launchUrl(host, uri);
            }
            public void onDisconnected() {
            }
        };
        // WeakServiceConnection hands the connection to the listener. Idling the main looper
        // delivers the connect callback.
        assertTrue(CustomTabsClient.bindCustomTabsService(app, "com.android.chrome", new WeakServiceConnection(listener)));
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of(0L), svc.warmups);
        assertEquals(List.of(uri), svc.mayLaunchUrls);
        Intent tab = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(uri, tab.getData());
        // The session extra ties the launched tab to the session opened in the listener.
        assertTrue(tab.getExtras().containsKey(CustomTabsIntent.EXTRA_SESSION));
    }

    @Test
    public void safeBrowsingReportCollectsTheAdsUrlsAndReachesTheServer() throws Exception {
        AdServer server = new AdServer();
        try {
            // The arguments are positional. The ones checked below are the app id, the report URL
            // on the local server and X-Trace, the only header name the report keeps.
            zzaiq cfg = new zzaiq("app-id", server.url() + "/sb", false, true,
                    new ArrayList<>(List.of("X-Trace")), true, true, new ArrayList<>());
            String res = "https://cdn.test/creative.js";
            // The lookup answers at once with a MALWARE match for the creative's URL.
            SafeBrowsingReporter r = new SafeBrowsingReporter(app, new zzang("afma-sdk-a-v1"), cfg,
                    "https://ad.test/page", (c, keys) -> Futures.immediateFuture(
                            Map.of(res, "{\"matches\":[{\"threat_type\":\"MALWARE\"}]}")));
            r.addUrl("https://ad.test/landing");
            r.addClickUrl("https://ad.test/click");
            r.loadUrlWithHeaders(res, Map.of("X-Trace", "t-42", "Cookie", "secret"), 1);
            // After destroy the report arrives at the server as a POST to /sb, polled for up to 10
            // seconds.
            r.destroy();
            JSONObject got = server.received.poll(10, TimeUnit.SECONDS);
            assertEquals("/sb", got.getString("path"));
            assertEquals("POST", got.getString("method"));
            String body = got.getString("body");
            for (String part : List.of("https://ad.test/page", "https://ad.test/landing", "https://ad.test/click",
                    res, "MALWARE", "X-Trace", "t-42", "app-id")) {
                assertTrue(part, body.contains(part));
            }
            // The Cookie header is not in the header list, so its value must not appear in the
            // body.
            assertFalse(body.contains("secret"));
            assertEquals(Integer.valueOf(9), SafeBrowsingReporter.getReport(r).apiKey);
            // The pending list drains off the test thread, so this polls up to 100 times at 50 ms
            // each, about 5 seconds.
            for (int i = 0; i < 100 && !SafeBrowsingReporter.getPendingReports().isEmpty(); i++) Thread.sleep(50);
            assertTrue(SafeBrowsingReporter.getPendingReports().isEmpty());
        } finally {
            server.stop();
        }
    }

    @Test
    public void cancelledDialogsAnswerFalseAndADeclinedDownloadTellsThePage() throws Exception {
        AdWebView3 view = adView();
        WebView web = (WebView) view.getView();
        AdWebChromeClient chrome = new AdWebChromeClient(view);
        List<JsResult> done = new ArrayList<>();
        JsResult confirm = jsResult(JsResult.class, done), alertBack = jsResult(JsResult.class, done);
        JsPromptResult prompt = jsResult(JsPromptResult.class, done), promptBack = jsResult(JsPromptResult.class, done);
        // Each dialog type is answered once by its negative button and once by cancel through
        // click(0); all four results must end up cancelled.
        chrome.onJsConfirm(web, "u", "sure?", confirm);
        click(DialogInterface.BUTTON_NEGATIVE);
        chrome.onJsAlert(web, "u", "hi", alertBack);
        click(0);
        chrome.onJsPrompt(web, "u", "name?", "", prompt);
        click(DialogInterface.BUTTON_NEGATIVE);
        chrome.onJsPrompt(web, "u", "name?", "", promptBack);
        click(0);
        // Robolectric's JsResult.cancel only records the cancel (the page's false) and calls no receiver.
        assertTrue(done.isEmpty());
        for (JsResult result : List.of(confirm, alertBack, prompt, promptBack)) {
            assertTrue(shadowOf(result).wasCancelled());
        }
        DownloadManager manager = (DownloadManager) app.getSystemService(Application.DOWNLOAD_SERVICE);
        AdServer server = new AdServer();
        try {
            // Without WEBVIEW_FLAG the view gets the default AttachHandler client, which also asks
            // before storing.
            assertTrue(view.getAdWebViewClient() instanceof AttachHandler);
            view.getAdWebViewClient().initialize(null, null, null, null, null, true, null, null, null, null);
            pageStoresPicture(view, server, "https://ad.test/pic.png");
            // Declining queues no download and sends the page an onError event that names the
            // storePicture action.
            click(DialogInterface.BUTTON_NEGATIVE);
            assertEquals(0, shadowOf(manager).getRequestCount());
            JSONObject error = pageEvent(web, "onError");
            assertEquals("User canceled the download.", error.getString("message"));
            assertEquals("storePicture", error.getString("action"));
            // A URL with no file name is refused without a dialog.
            Object before = ShadowAlertDialog.getLatestAlertDialog();
            pageStoresPicture(view, server, "https://ad.test/");
            // assertSame on the latest dialog shows that no new dialog was opened.
            assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
            assertEquals("Image url has no file name: https://ad.test/", pageEvent(web, "onError").getString("message"));
        } finally {
            server.stop();
        }
    }
}
