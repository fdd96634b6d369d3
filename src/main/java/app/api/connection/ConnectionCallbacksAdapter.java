/*
 * Receives a client's connection events and forwards each one to a ConnectionFailureDelegate
 * supplied later through setDelegate. The constructor fixes an Api value and a flag, which are
 * passed along only with connection failures. setDelegate must be called before any callback
 * arrives, because every callback first checks that a delegate is present.
 */
package app.api.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import api.internal.pending.Api;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Connection callbacks wrapper that forwards to a delegate set after construction.
 */
public final class ConnectionCallbacksAdapter implements ConnectionCallbacks, OnConnectionFailedListener {
	
    public final Api<?> listener;
    public final boolean autoManage;
    /**
     * Null until setDelegate runs, so while it stays null each callback fails its precondition
     * check instead of forwarding.
     */
    public ConnectionFailureDelegate delegate;

    public ConnectionCallbacksAdapter(Api<?> listener, boolean autoManage) {
        this.listener = listener;
        this.autoManage = autoManage;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        checkDelegateSet();
        delegate.onConnectionSuspended(cause);
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        checkDelegateSet();
        delegate.onConnected(connectionHint);
    }
    
    public final void setDelegate(ConnectionFailureDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        checkDelegateSet();
        // Passes the stored Api value and flag along with the failure result.
        delegate.notifyConnectionFailed(result, listener, autoManage);
    }

    public final void checkDelegateSet() {
        Preconditions.checkNotNull(delegate, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
    }
}
