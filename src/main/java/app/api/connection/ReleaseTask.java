/*
 * A GuardedTask whose execute reports a suspension with cause 1 to the given ConnectedState; the
 * controller goes to GuardedTask.
 */
package app.api.connection;

public final class ReleaseTask extends GuardedTask {
    public final ConnectedState target;

    public ReleaseTask(ConnectedState state, ConnectionState controller) {
        super(controller);
        this.target = state;
    }

    @Override
    public final void execute() {
        this.target.onConnectionSuspended(1);
    }
}
