/*
 * Callbacks a view host receives for lifecycle changes, window visibility, attach and detach,
 * reloads, scrolling, and messages posted to a target origin.
 */
package ads.formats;

/**
 * Interface for listening to view events.
 */
public interface ViewEventListener {
    void onPause();
    void reload();
    void scrollTo(int top, int left);
    void postMessage(String data, String targetOrigin);
    void onDestroy();
    void onStart();
    void onStop();
    void onAttach();
    void onWindowVisibilityChanged(int visibility);
    void onDetach();
}
