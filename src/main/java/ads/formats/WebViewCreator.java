/*
 * Callable that builds an ad web view and attaches its clients. call passes every stored
 * constructor value, unchanged, to AdWebView4.create and hands that view to a new zzarh. It then
 * sets a web view client on the zzarh, taken from the service locator's device info, and a chrome
 * client built around it. The zzarh is what call returns.
 */
package ads.formats;

import android.content.Context;

import ads.adapter.AdLifecycleCallbacks;
import ads.adapter.AdServiceLocator;
import ads.adapter.NativeAdComponents;

import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzarh;

import java.util.concurrent.Callable;

/**
 * Creates an ad web view and attaches its clients.
 */
public final class WebViewCreator implements Callable {
    public final Context context;
    public final FetchOutcome settings;
    public final String baseUrl;
    public final boolean javascriptEnabled;
    /**
     * Set from the privacyEnabled argument. It is read twice: once at view creation and once when
     * the web view client is chosen.
     */
    public final boolean privateBrowsing;
    public final LoaderSettings requestConfig;
    public final zzang adRequest;
    public final RequestParams2 clientOptions;
    public final AdLifecycleCallbacks displayMode;
    public final NativeAdComponents viewListener;
    public final SizeCallback bridgeConfig;

    public WebViewCreator(Context context, FetchOutcome settings, String baseUrl,
                          boolean javascriptEnabled, boolean privacyEnabled, LoaderSettings requestConfig,
                          zzang adRequest,
                          RequestParams2 clientOptions,
                          AdLifecycleCallbacks adLifecycleCallbacks,
                          NativeAdComponents viewListener,
                          SizeCallback bridgeConfig) {
        this.context = context;
        this.settings = settings;
        this.baseUrl = baseUrl;
        this.javascriptEnabled = javascriptEnabled;
        this.privateBrowsing = privacyEnabled;
        this.requestConfig = requestConfig;
        this.adRequest = adRequest;
        this.clientOptions = clientOptions;
        this.displayMode = adLifecycleCallbacks;
        this.viewListener = viewListener;
        this.bridgeConfig = bridgeConfig;
    }

    /**
     * Raw Callable, so callers receive an Object and must cast it to AdWebView3 themselves.
     */
    @Override
    public final Object call() {
        AdWebView3 webView = new zzarh(AdWebView4.create(context, settings, baseUrl,
                javascriptEnabled, privateBrowsing, requestConfig, adRequest,
                clientOptions, displayMode, viewListener, bridgeConfig));
        // The clients go on the zzarh object rather than on the view from create, so the returned
        // object is the one carrying them. The same privateBrowsing flag is passed again here when
        // choosing the client.
        webView.setWebViewClient(AdServiceLocator.getDeviceInfo().getWebViewClient(webView, privateBrowsing));
        webView.setWebChromeClient(new AdWebChromeClient(webView));
        return webView;
    }
}
