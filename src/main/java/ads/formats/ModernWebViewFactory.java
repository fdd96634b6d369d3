package ads.formats;

import android.content.Context;

import ads.adapter.AdLifecycleCallbacks;
import ads.adapter.NativeAdComponents;

import com.google.android.gms.internal.ads.zzang;

/**
 * Makes the ad web view of the WEBVIEW_FLAG path (WebViewFactory.createWebView with the flag on):
 * an AdWebView, whose platform client its base puts in place, driven by an AdWebViewClient, with
 * the ad chrome client. clientFlag is the flag the default path hands to its web-view client.
 */
public final class ModernWebViewFactory {
    private ModernWebViewFactory() {
    }

    public static AdWebView3 create(Context context, FetchOutcome adSize, String adUnitId,
                                    boolean clientFlag, boolean interstitial,
                                    LoaderSettings loaderSettings, zzang versionInfo,
                                    RequestParams2 requestParams,
                                    AdLifecycleCallbacks lifecycleCallbacks,
                                    NativeAdComponents components, SizeCallback sizeCallback) {
        AdWebView webView = AdWebView.create(context, adSize, adUnitId, interstitial, clientFlag,
                loaderSettings, versionInfo, requestParams, lifecycleCallbacks, components,
                sizeCallback);
        webView.setParentController(new AdWebViewClient(webView, clientFlag));
        webView.setWebChromeClient(new AdWebChromeClient(webView));
        return webView;
    }
}
