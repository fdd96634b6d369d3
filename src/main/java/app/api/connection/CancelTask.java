/*
 * A GuardedTask bound to one ConnectionState. When executed, it reports a ConnectionResult with
 * code 16 and a null resolution to its progress callback.
 */
package app.api.connection;

import com.google.android.gms.common.ConnectionResult;

import app.auth.connect.BaseConnectionClient;

public final class CancelTask extends GuardedTask
{
    public final BaseConnectionClient.ConnectionProgressCallbacks callback;

    public CancelTask(ConnectionStepTask owner, ConnectionState state, BaseConnectionClient.ConnectionProgressCallbacks callback)
    {
        super(state);
        this.callback = callback;
    }

    @Override
    public final void execute()
    {
        // runIfCurrent reaches this only while the bound state is still current, so a cancel for a
        // replaced state is dropped.
        callback.onConnectionResult(new ConnectionResult(16, null));
    }

}
