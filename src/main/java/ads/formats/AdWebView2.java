package ads.formats;

import android.content.Context;

import com.google.android.gms.internal.ads.zzang;

import java.util.Map;

import org.json.JSONObject;

import ads.adapter.AdServiceLocator;
import ads.adapter.NativeAdComponents;
import ads.adapter.listeners.AdResultListener;

@Keep
public final class AdWebView2 implements AdWebViewBridge, WebViewBridge2 {
    public final Context context;
    public final AdWebView3 webView;

    /**
     * The web view is created here in the constructor; setWillNotDraw(true) tells the framework it
     * draws no content itself.
     */
    public AdWebView2(Context context, zzang adSize, LoaderSettings loaderSettings, NativeAdComponents components) throws BridgeException {
        this.context = context;
        AdServiceLocator.getTaskRunner();
        this.webView = WebViewFactory.createWebView(context, FetchOutcome.none(), "", false, false, loaderSettings, adSize, null, null, null, RequestOptions.defaults());
        this.webView.getView().setWillNotDraw(true);
    }

    public static AdWebView3 getWebView(AdWebView2 adWebView) {
        return adWebView.webView;
    }

    /**
     * WebView calls must run on the main thread: on it, the callback runs at once; elsewhere it is
     * posted to ActivityInfo.handler and runs later.
     */
    public static void runOnUiThread(Runnable callback) {
        AppComponents.getVersionProvider();
        if (ConnectivityHelper.isMainThread()) {
            callback.run();
        } else {
            ActivityInfo.handler.post(callback);
        }
    }

    @Override
    public final void addJavascriptListener(String eventType, AdResultListener<? super JsMessenger> listener) {
        this.webView.removeGmsgHandlersIf(eventType, new ShortFilterPredicate(listener));
    }

    @Override
    public final void destroy() {
        this.webView.destroy();
    }

    @Override
    public final void dispatchEvent(String eventType, String message) {
        EventBridge.dispatch(this, eventType, message);
    }

    @Override
    public final void dispatchEventMap(String eventType, Map data) {
        EventBridge.dispatchMap(this, eventType, data);
    }

    @Override
    public final void dispatchEventJson(String message, JSONObject data) {
        EventBridge.dispatchJson(this, message, data);
    }

    @Override
    public final void dispatchJsonEvent(String message, JSONObject data) {
        EventBridge.dispatchJsonEvent(this, message, data);
    }

    @Override
    public final void evaluateScript(String script) {
        // Deferred to the main thread like every load call below.
        runOnUiThread(new ScriptTask(this, script));
    }

    @Override
    public final void loadJavascript(String script) {
        // The argument is a script URL placed in the src attribute of an otherwise empty page.
        runOnUiThread(new HtmlLoadTask(this, String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", script)));
    }

    @Override
    public final void loadUrl(String url) {
        runOnUiThread(new UrlLoadTask(this, url));
    }

    @Override
    public final void loadUrl2(String data) {
        runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                AdWebView2.this.webView.loadUrl2(data);
            }
        });
    }

    @Override
    public final void removeJavascriptListener(String name, AdResultListener<? super JsMessenger> listener) {
        this.webView.removeGmsgHandler(name, new DelegatingListener2(this, listener));
    }

    @Override // ads.formats.AdWebViewBridge
    public final ExtendedCallback getBridge() {
        // Returns a new ExtendedCallbackImpl on every call.
        return new ExtendedCallbackImpl(this);
    }

    @Override // ads.formats.AdWebViewBridge
    public final void setEventListener(Callback3 eventListener) {
        this.webView.getAdWebViewClient().setAdEventListener(CallbackAdapter.wrap(eventListener));
    }
}
