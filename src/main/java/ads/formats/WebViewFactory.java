/*
 * Builds ad web views either asynchronously on the main executor or synchronously on the calling
 * path, choosing between ModernWebViewFactory and a WebViewCreator run by CallableRunner according
 * to a flag.
 */
package ads.formats;

import android.content.Context;

import ads.adapter.AdLifecycleCallbacks;
import ads.adapter.NativeAdComponents;

import com.google.android.gms.internal.ads.zzang;

@Keep
public final class WebViewFactory {
    public static ListenableFuture<AdWebView3> createWebViewAsync(Context context, zzang version, String str, LoaderSettings webViewConfig, NativeAdComponents clients) {
        // Transforming an already completed null future schedules AsyncWebViewCreator on
        // ExecutorHolder.EXECUTOR_MAIN, and the returned future completes with its result.
        return Futures.transform(Futures.immediateFuture(null), new AsyncWebViewCreator(context, webViewConfig, version, clients, str), ExecutorHolder.EXECUTOR_MAIN);
    }

    public static AdWebView3 createWebView(Context context, FetchOutcome adSize, String str, boolean javascriptDisabled, boolean z, LoaderSettings webview, zzang clientMetadata, RequestParams2 clientSettings, AdLifecycleCallbacks injectedJavascript, NativeAdComponents httpClientFactory, SizeCallback nativeSdk) throws BridgeException {
        // The metrics sink gets the context before any flag is read from it.
        FlagStore.getMetricsSink().initialize(context);
        if (FlagStore.getMetricsSink().fetchFlag(Flags2.WEBVIEW_FLAG).booleanValue()) {
            // This path sits outside the try, so its exceptions are not wrapped in
            // BridgeException.
            return ModernWebViewFactory.create(context, adSize, str, z, javascriptDisabled, webview, clientMetadata, clientSettings, injectedJavascript, httpClientFactory, nativeSdk);
        }
        try {
            return (AdWebView3) CallableRunner.runSync(new WebViewCreator(context, adSize, str, javascriptDisabled, z, webview, clientMetadata, clientSettings, injectedJavascript, httpClientFactory, nativeSdk));
        } catch (Throwable th) {
            Throwable th2 = th;
            throw new BridgeException("Webview initialization failed.", th2);
        }
    }
}
