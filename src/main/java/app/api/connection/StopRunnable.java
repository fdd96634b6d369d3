/*
 * Runnable that, when run, suspends the given client record through ClientRecord.suspendClient.
 */
package app.api.connection;

public final class StopRunnable implements Runnable {
    public final ApiManager.ClientRecord<?> client;

    public StopRunnable(ApiManager.ClientRecord<?> connection) {
        this.client = connection;
    }

    @Override
    public final void run() {
        ApiManager.ClientRecord.suspendClient(this.client);
    }
}
