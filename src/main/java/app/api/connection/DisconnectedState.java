/*
 * Implements ConnectionManager2's disconnected state. Entering it disconnects every API client and
 * clears the sign-in request's scopes, so scopes from an earlier connection do not carry over.
 * Calls are added to the work queue and returned unchanged, so callers can keep them. connect()
 * hands off to the manager to start connecting. Connection events are ignored in this state.
 */
package app.api.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

import api.internal.pending.Api;

import java.util.Collections;

/**
 * ConnectionManager2 while nothing is connected: its clients are disconnected, calls wait in the
 * GoogleApiClient's work queue, and connect() starts connecting.
 */
public final class DisconnectedState implements ConnectionState {
    public final ConnectionManager2 manager;

    public DisconnectedState(ConnectionManager2 manager) {
        this.manager = manager;
    }

    @Override
    public final void startConnecting() {
        for (Api.Client client : manager.apiClients.values()) {
            client.disconnect();
        }
        manager.signInRequest.scopes = Collections.emptySet();
    }

    @Override
    public final <A extends com.google.android.gms.common.api.Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T request(T call) {
        // The call is only queued here; nothing in this state runs it.
        manager.signInRequest.workQueue.add(call);
        return call;
    }

    @Override
    public final boolean update() {
        // Always true: leaving this state never blocks a drop to disconnected.
        return true;
    }

    @Override
    public final void connect() {
        manager.startConnecting();
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result, Api<?> api, boolean flag) {
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }
}
