/*
 * Callback interface with a readiness signal and a notification that carries an integer status
 * code.
 */
package ads.formats;

public interface StatusListener {
    void onReady();

    void onStatusChanged(int statusCode);
}
