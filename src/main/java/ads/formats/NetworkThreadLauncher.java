/*
 * Starts a new PayloadThread for each string result, so the work runs off the calling thread.
 */
package ads.formats;

public final class NetworkThreadLauncher implements ResultListener4 {

    public NetworkThreadLauncher(ConnectivityHelper connectivityHelper) {
    }

    @Override
    public final void onResult(String s) {
        (new PayloadThread(this, s)).start();
    }
}
