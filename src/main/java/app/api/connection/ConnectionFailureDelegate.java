/*
 * Takes connect and suspend events, plus failures that also carry an Api value and a flag.
 */
package app.api.connection;

import com.google.android.gms.common.ConnectionResult;

import api.internal.pending.Api;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;

/**
 * Receives the connection events forwarded by a ConnectionCallbacksAdapter.
 */
public interface ConnectionFailureDelegate extends ConnectionCallbacks {
    /**
     * Called by the adapter with the values it was constructed with.
     */
    public void notifyConnectionFailed(ConnectionResult result, Api<?> client, boolean autoManage);
}
