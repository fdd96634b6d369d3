/*
 * Guarded task that, when run, calls onConnected with a null bundle on the callbacks of the
 * manager owned by the given connected state.
 */
package app.api.connection;

public final class CallbackTask extends GuardedTask {
    public final ConnectedState owner;

    public CallbackTask(ConnectedState connectedState, ConnectionState phase) {
        super(phase);
        this.owner = connectedState;
    }

    @Override
    public final void execute() {
        ConnectedState.getManager(this.owner).callbacks.onConnected(null);
    }
}
