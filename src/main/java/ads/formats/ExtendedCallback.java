/*
 * Adds a dismissal notification to the JsMessenger callbacks.
 */
package ads.formats;

public interface ExtendedCallback extends JsMessenger {
    void onDismissed();
}
