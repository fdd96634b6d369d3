package app.api.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

import api.internal.pending.Api;

/**
 * A state of ConnectionManager2 (disconnected, connecting, connected): each handles the calls and
 * connection events that arrive while it is current.
 */
public interface ConnectionState {

    void startConnecting();

    <A extends com.google.android.gms.common.api.Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T request(T call);

    /** Leaves the state; true when the manager may drop to disconnected. */
    boolean update();

    void connect();

    void onConnected(Bundle bundle);

    void onConnectionFailed(ConnectionResult result, Api<?> api, boolean flag);

    void onConnectionSuspended(int cause);
}
