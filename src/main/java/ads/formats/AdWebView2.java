/*
 * Drives an ad web view on behalf of JavaScript-bridge callers: it builds the view, moves script
 * evaluation and page loads onto the main thread, routes event dispatch through EventDispatcher,
 * and adds or removes message handlers on the view. Every loading method goes through
 * runOnUiThread, which runs the task at once when already on the main thread and posts it
 * otherwise.
 */
package ads.formats;

import android.content.Context;

import com.google.android.gms.internal.ads.zzang;

import java.util.Map;

import org.json.JSONObject;

import ads.adapter.AdServiceLocator;
import ads.adapter.NativeAdComponents;
import ads.adapter.gmsg.AdResultListener;
import com.google.android.gms.common.util.Predicate;

@Keep
public final class AdWebView2 implements AdWebViewBridge, WebViewBridge2 {
    public final Context context;
    public final AdWebView3 webView;

    /**
     * Builds the view through WebViewFactory with default request options. setWillNotDraw(true)
     * tells Android that the view does no drawing of its own, so its onDraw is skipped.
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
     * On the main thread the task runs before this method returns; elsewhere it is only posted to
     * ActivityInfo.handler, so callers cannot count on it having finished.
     */
    public static void runOnUiThread(Runnable callback) {
        FlagStore.getVersionProvider();
        if (AdUtil.isMainThread()) {
            callback.run();
        } else {
            ActivityInfo.handler.post(callback);
        }
    }

    @Override
    public final void removeJavascriptListener(String eventType, AdResultListener<? super JsMessenger> listener) {
        // Removes each handler for eventType that the predicate built from listener accepts.
        this.webView.removeGmsgHandlersIf(eventType, (Predicate) new ShortFilterPredicate(listener));
    }

    @Override
    public final void destroy() {
        this.webView.destroy();
    }

    @Override
    public final void dispatchEvent(String eventType, String message) {
        EventDispatcher.dispatchEvent(this, eventType, message);
    }

    @Override
    public final void dispatchEventMap(String eventType, Map data) {
        EventDispatcher.dispatchMapEvent(this, eventType, data);
    }

    @Override
    public final void send(String message, JSONObject data) {
        EventDispatcher.sendJsonEvent(this, message, data);
    }

    @Override
    public final void onEvent(String message, JSONObject data) {
        EventDispatcher.dispatchJsonEvent(this, message, data);
    }

    @Override
    public final void evaluateScript(String script) {
        runOnUiThread(new ScriptTask(this, script));
    }

    /** EventListener2's script runner (what EventDispatcher's events run through). */
    @Override
    public final void onError(String script) {
        evaluateScript(script);
    }

    @Override
    public final void loadJavascript(String script) {
        // The argument is treated as a script URL: for example "a.js" yields a page whose only
        // content is a script tag with src="a.js".
        runOnUiThread(new HtmlLoadTask(this, String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", script)));
    }

    @Override
    public final void loadUrl(String url) {
        runOnUiThread(new UrlLoadTask(this, url));
    }

    @Override
    public final void loadUrl2(String data) {
        // Loads the string itself as HTML content, not as a URL, using text/html and UTF-8.
        runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                AdWebView2.this.webView.loadData(data, "text/html", "UTF-8");
            }
        });
    }

    @Override
    public final void addJavascriptListener(String name, AdResultListener<? super JsMessenger> listener) {
        // Registers a DelegatingListener2 wrapper around the listener, not the listener itself.
        this.webView.addGmsgHandler(name, new DelegatingListener2(this, listener));
    }

    @Override // ads.formats.AdWebViewBridge
    public final ExtendedCallback getBridge() {
        // Returns a new ExtendedCallbackImpl on each call.
        return new ExtendedCallbackImpl(this);
    }

    @Override // ads.formats.AdWebViewBridge
    public final void setEventListener(Callback3 eventListener) {
        // Wraps the listener through CallbackAdapter before setting it on the view's web client.
        this.webView.getAdWebViewClient().setAdEventListener(CallbackAdapter.wrap(eventListener));
    }
}
