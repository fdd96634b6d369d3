package app.api.connection;

import com.google.android.gms.common.ConnectionResult;

import app.vendor.client.services.common.support.BaseClient;

/**
 * Delivers a ConnectionResult with code 16 to the callback, but only while its state is still
 * current.
 */
public final class CancelTask extends GuardedTask
{
    public final BaseClient.ConnectionResultCallback callback;

    public CancelTask(ConnectionOwner owner, ConnectionState state, BaseClient.ConnectionResultCallback callback)
    {
        super(state);
        this.callback = callback;
    }

    @Override
    public final void execute()
    {
        callback.onConnectionResult(new ConnectionResult(16, null));
    }

}
