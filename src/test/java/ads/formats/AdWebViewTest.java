/*
 * Builds ad web views through WebViewFactory and drives them as a device's WebView would, calling
 * loadUrl, onPageFinished, shouldOverrideUrlLoading and onLoadResource by hand on the client the
 * view installed. Gmsg handlers registered on the AdWebView3 receive the source view and the
 * parsed query. The tests check routing by host and path, decoding, duplicate keys, handler
 * removal, the unknown-name log, the WEBVIEW_FLAG variant and the MRAID ready event.
 */
package ads.formats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ads.formats.stubs.AdServer;

import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzarh;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The ad web view the factory makes loads the ad page and hands the page's gmsg messages to
 * their handlers. Robolectric's WebView runs no page: the test reads the page from the ad server
 * and gives its gmsg URL and the page-finished call to the view's client, as a WebView would.
 */
@RunWith(RobolectricTestRunner.class)
public class AdWebViewTest {
    /**
     * Robolectric's application, the context for each factory view.
     */
    final Application app = RuntimeEnvironment.getApplication();

    static String gmsgOfPage(String pageUrl) throws Exception {
        try (InputStream in = new URL(pageUrl).openStream()) {
            Matcher m = Pattern.compile("gmsg://[^\"']+").matcher(new String(in.readAllBytes(), "UTF-8"));
            assertTrue(m.find());
            return m.group();
        }
    }

    @Test
    public void factoryWebViewLoadsTheAdPageAndRoutesItsGmsgToTheHandler() throws Exception {
        // Lets the Ads tag's debug logs be captured, so the unknown-gmsg message can be checked.
        ShadowLog.setLoggable("Ads", Log.DEBUG);
        AdServer server = new AdServer();
        try {
            AdWebView3 view = WebViewFactory.createWebView(app, FetchOutcome.none(), "", false, false, null,
                    new zzang("afma-sdk-a-v1"), null, null, null, null);
            // Without WEBVIEW_FLAG the factory yields a zzarh wrapping an AdWebView4.
            assertTrue(view instanceof zzarh);
            WebView web = view.getWebView();
            assertTrue(web instanceof AdWebView4);
            List<Map<String, String>> got = new ArrayList<>();
            List<Object> sources = new ArrayList<>();
            view.addGmsgHandler("/adLoaded", (source, params) -> {
                sources.add(source);
                got.add(params);
            });
            int[] finished = {0};
            List<Boolean> loadStates = new ArrayList<>();
            // Both listeners fire on page finish; adListener receives true for a good load.
            view.getAdWebViewClient().setAdEventListener(() -> finished[0]++);
            view.getAdWebViewClient().setAdListener(loadStates::add);

            String page = server.url() + "/ad.html?gmsg=adLoaded&slot=top&n=2";
            view.loadUrl(page);
            assertEquals(page, shadowOf(web).getLastLoadedUrl());
            WebViewClient client = shadowOf(web).getWebViewClient();
            assertTrue(client instanceof AttachHandler);
            // Stands in for the WebView finishing the page.
            client.onPageFinished(web, page);
            assertEquals(1, finished[0]);
            assertEquals(List.of(true), loadStates);

            String message = gmsgOfPage(page);
            // A gmsg URL is consumed: the override returns true and the loaded URL stays the ad
            // page.
            assertTrue(client.shouldOverrideUrlLoading(web, message));
            assertEquals(page, shadowOf(web).getLastLoadedUrl());
            assertEquals(1, got.size());
            // The handler gets only the query of the gmsg URL, with the view itself as source.
            assertEquals(Map.of("slot", "top", "n", "2"), got.get(0));
            assertSame(view, sources.get(0));

            String unknown = "gmsg://mobileads.google.com/noSuchName?a=1";
            // An unknown name is still consumed, reaches no handler and is logged.
            assertTrue(client.shouldOverrideUrlLoading(web, unknown));
            assertEquals(1, got.size());
            assertTrue(ShadowLog.getLogsForTag("Ads").stream()
                    .anyMatch(log -> log.msg.equals("No GMSG handler found for GMSG: " + unknown)));
        } finally {
            server.stop();
        }
    }

    /** The WEBVIEW_FLAG path: AdWebView with AdWebViewClient behind the platform client adapter. */
    @Test
    public void flaggedWebViewRoutesGmsgThroughItsClientAdapter() throws Exception {
        // Flags need the sink initialised first; WEBVIEW_FLAG is removed in finally.
        FlagStore.getMetricsSink().initialize(app);
        Flags.getPrefs(FlagStore.getMetricsSink()).edit().putBoolean("WEBVIEW_FLAG", true).commit();
        try {
            AdWebView3 view = WebViewFactory.createWebView(app, FetchOutcome.none(), "", false, false, null,
                    new zzang("afma-sdk-a-v1"), null, null, null, null);
            WebView web = view.getWebView();
            assertTrue(web instanceof AdWebView);
            WebViewClient client = shadowOf(web).getWebViewClient();
            assertTrue(client instanceof WebViewClientAdapter);
            List<Map<String, String>> got = new ArrayList<>();
            view.addGmsgHandler("/click", (source, params) -> got.add(params));
            // onLoadResource also routes gmsg URLs, and %20 in a value is decoded to a space.
            client.onLoadResource(web, "gmsg://mobileads.google.com/click?u=x%20y");
            assertEquals(List.of(Map.of("u", "x y")), got);
            // shouldOverrideUrlLoading routes the same way and consumes the URL.
            assertTrue(client.shouldOverrideUrlLoading(web, "gmsg://mobileads.google.com/click?u=2"));
            assertEquals(2, got.size());
        } finally {
            Flags.getPrefs(FlagStore.getMetricsSink()).edit().remove("WEBVIEW_FLAG").commit();
        }
    }

    /** Only the mobileads.google.com host is routed, by path; a handler can be taken off again. */
    @Test
    public void gmsgRoutingKeysOnHostAndPath() throws Exception {
        AdWebView3 view = WebViewFactory.createWebView(app, FetchOutcome.none(), "", false, false, null,
                new zzang("afma-sdk-a-v1"), null, null, null, null);
        WebView web = view.getWebView();
        AttachHandler client = (AttachHandler) shadowOf(web).getWebViewClient();
        List<String> heard = new ArrayList<>();
        ads.adapter.gmsg.AdResultListener<AdWebView3> handler = (source, params) -> heard.add(params.get("a"));
        view.addGmsgHandler("/one", handler);
        // Three probes: a foreign host, an unregistered path and a repeated key; only the last
        // reaches the handler, with the first value of a.
        client.onLoadResource(web, "gmsg://example.com/one?a=host");
        client.dispatchGmsg(Uri.parse("gmsg://mobileads.google.com/two?a=path"));
        client.dispatchGmsg(Uri.parse("gmsg://mobileads.google.com/one?a=1&a=2"));
        assertEquals(List.of("1"), heard);
        // Removing the same handler instance from its path stops delivery.
        view.removeGmsgHandler("/one", handler);
        client.dispatchGmsg(Uri.parse("gmsg://mobileads.google.com/one?a=3"));
        assertEquals(1, heard.size());
        // A gmsg URL without a query parses to a map without the key.
        assertFalse(ActivityInfo.parseQuery(Uri.parse("gmsg://mobileads.google.com/one")).containsKey("a"));

        // a banner's MRAID page reports loaded while no overlay shows it: the ready event still goes out
        client.initialize(null, null, null, null, null, false, null, null, null, null);
        client.dispatchGmsg(Uri.parse("gmsg://mobileads.google.com/mraidLoaded"));
        // The ready event goes out as JavaScript evaluated in the web view.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("'onReadyEventReceived'"));
    }
}
