package app.api.connection;

/**
 * Runs the connection's stop handling when posted.
 */
public final class StopRunnable implements Runnable {
    public final ApiManager.Connection client;

    public StopRunnable(ApiManager.Connection connection) {
        this.client = connection;
    }

    @Override
    public final void run() {
        ApiManager.Connection.handleStop(this.client);
    }
}
