/*
 * Callback with no arguments and no result, run through invoke.
 */
package ads.formats;

public interface VoidCallback {
    void invoke();
}
