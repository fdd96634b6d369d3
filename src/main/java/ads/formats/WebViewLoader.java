package ads.formats;

import android.content.Context;

import com.google.android.gms.internal.ads.zzaej;

/**
 * Loads an ad response's page into its ad web view ({@link HtmlWebViewLoader} and
 * {@link OffscreenPopupAdView}): runTask hands startLoad to the main thread, where web views are
 * touched; fail tells the listener the load ended with an error code.
 */
public abstract class WebViewLoader extends AbstractTask {
    public final Context context;
    public final AdContext3 adContext;
    /** The response parcel whose page is loaded (error code field 5, base URL 2, HTML 3). */
    public final zzaej response;
    public final AdWebView3 adWebView;
    public final HtmlLoadListener listener;

    public WebViewLoader(Context context, AdContext3 adContext, AdWebView3 adWebView, HtmlLoadListener listener) {
        this.context = context;
        this.adContext = adContext;
        this.response = adContext.response;
        this.adWebView = adWebView;
        this.listener = listener;
    }

    public abstract void startLoad();

    @Override
    public final void runTask() {
        ActivityInfo.handler.post(new Runnable() {
            @Override
            public void run() {
                startLoad();
            }
        });
    }

    /** Hands the listener the response with errorCode in place of the context's code. */
    public void fail(int errorCode) {
        AdContext3 failed = new AdContext3(adContext.request, adContext.response, errorCode, adContext.configuration,
                adContext.adSize, adContext.loadTime, adContext.delay, adContext.json, adContext.adInfo,
                adContext.rewarded);
        listener.loadHtml(new AdResponseInfo(failed, adWebView, null, null, null, null, null, null));
    }
}
