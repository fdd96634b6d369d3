package app.api.connection;

/**
 * Once a GoogleApiClient is connected, clears the availability error notifications shown for it.
 */
public final class CompletionTask implements Runnable {
    public final ClientConnectionManager owner;

    public CompletionTask(ClientConnectionManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ClientConnectionManager.getApiAvailability(owner).cancelAvailabilityErrorNotifications(ClientConnectionManager.getContext(owner));
    }
}
