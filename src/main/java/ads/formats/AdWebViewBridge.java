package ads.formats;

import java.util.Map;

import ads.adapter.gmsg.AdResultListener;

/**
 * The JS engine's web view ({@link AdWebView2}) beyond {@link WebViewBridge2}: gmsg handlers the
 * page's messages reach (each gets the engine as its source), events and scripts for the page, and
 * HTML data to load. Holds what AdWebView2 marks as overridden.
 */
public interface AdWebViewBridge extends WebViewBridge2 {
    void addJavascriptListener(String name, AdResultListener<? super JsMessenger> listener);

    void removeJavascriptListener(String name, AdResultListener<? super JsMessenger> listener);

    void dispatchEvent(String eventName, String params);

    void dispatchEventMap(String eventName, Map params);

    void loadUrl2(String data);
}
