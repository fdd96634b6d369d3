package app.api.connection;

/**
 * Runs a client record's connected handling on the API manager's thread.
 */
public final class OnConnectedRunnable implements Runnable {
    public final ApiManager.ClientRecord<?> record;

    public OnConnectedRunnable(ApiManager.ClientRecord<?> record) {
        this.record = record;
    }

    @Override
    public final void run() {
        ApiManager.ClientRecord.onConnectedInternal(record);
    }
}
