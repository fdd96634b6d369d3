/*
 * Runnable that, when run, disconnects the client that ClientRecord.getClientOf finds through the
 * notifier's handler holder.
 */
package app.api.connection;

public final class DispatchRunnable implements Runnable {
    public final ReadyNotifier client;

    public DispatchRunnable(ReadyNotifier readyNotifier) {
        this.client = readyNotifier;
    }

    @Override
    public final void run() {
        ApiManager.ClientRecord.getClientOf(this.client.handlerHolder).disconnect();
    }
}
