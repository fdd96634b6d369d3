package ads.formats;

import android.content.Context;

import ads.adapter.NativeAdComponents;

import com.google.android.gms.internal.ads.zzang;

/**
 * The step of WebViewFactory.createWebViewAsync that runs on the main thread: makes an ad web view
 * without an ad size (WebViewFactory.createWebView) for url and starts loading url in it.
 */
public final class AsyncWebViewCreator implements ResultFunction<Object, AdWebView3> {
    public final Context context;
    public final LoaderSettings loaderSettings;
    public final zzang versionInfo;
    public final NativeAdComponents components;
    public final String url;

    public AsyncWebViewCreator(Context context, LoaderSettings loaderSettings, zzang versionInfo,
                               NativeAdComponents components, String url) {
        this.context = context;
        this.loaderSettings = loaderSettings;
        this.versionInfo = versionInfo;
        this.components = components;
        this.url = url;
    }

    @Override
    public final AdWebView3 apply(Object input) throws Exception {
        AdWebView3 webView = WebViewFactory.createWebView(context, FetchOutcome.none(), url, false,
                false, loaderSettings, versionInfo, null, null, components, null);
        webView.loadUrl(url);
        return webView;
    }
}
