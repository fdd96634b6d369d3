/*
 * Declares a single callback that is handed a RequestInfo value.
 */
package ads.formats;

public interface WebViewEventListener {
    void onEvent(RequestInfo callback);
}
