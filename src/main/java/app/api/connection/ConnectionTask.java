package app.api.connection;

/**
 * A step of ClientConnectionManager run on the executor: under the GoogleApiClient's lock, not
 * after the thread was interrupted (the step was cancelled); a runtime failure goes to the
 * manager's handler.
 */
public abstract class ConnectionTask implements Runnable {
    public final ClientConnectionManager owner;

    public ConnectionTask(ClientConnectionManager owner, ClientCallback marker) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ClientConnectionManager.getLock(owner).lock();
        try {
            if (Thread.interrupted()) {
                return;
            }
            deliverResults();
        } catch (RuntimeException e) {
            ClientConnectionManager.getClientSettings(owner).postException(e);
        } finally {
            ClientConnectionManager.getLock(owner).unlock();
        }
    }

    public abstract void deliverResults();
}
