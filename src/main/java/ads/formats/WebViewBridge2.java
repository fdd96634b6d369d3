/*
 * Drives a web-view bridge: loads URLs and scripts, takes an event listener, and exposes its
 * bridge.
 */
package ads.formats;

public interface WebViewBridge2 extends JsMessenger  {
  void destroy();

  void setEventListener(Callback3 eventListener);

  void loadUrl(String url);

  void evaluateScript(String script);

  void loadJavascript(String js);

  ExtendedCallback getBridge();
}
