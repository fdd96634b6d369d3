package app.api.connection;

/**
 * Tells the API manager when the app goes to the background or comes back (message 1), which
 * sets how long idle clients stay connected.
 */
public final class ForegroundListener implements ForegroundTracker.ForegroundListener {
    public final ApiManager manager;

    public ForegroundListener(ApiManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onForegroundChanged(boolean inBackground) {
        ApiManager.getHandler(manager).sendMessage(ApiManager.getHandler(manager).obtainMessage(1, inBackground));
    }
}
