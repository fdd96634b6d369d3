/*
 * Runs ClientConnectionManager's first connecting step under the lock that ConnectionTask takes.
 * It splits the clients into those that need Play services and are not optional, and all the rest.
 * Every client in the first group must be available; if that group is empty, at least one of the
 * others must be. A failure posts a guarded task that fails the connection with the availability
 * code. Otherwise the remote sign-in client is connected if the owner is still connecting, and
 * each client either connects with its ClientCallback or gets a CancelTask.
 */
package app.api.connection;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

import api.internal.pending.Api;
import app.auth.connect.AvailabilityCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The first connecting step: checks that Play services can serve the clients (all that need it,
 * or at least one of the others), then starts the sign-in client and binds every client.
 */
public final class ConnectionStepTask extends ConnectionTask {
    public final Map<Api.Client, ClientCallback> clients;

    public ConnectionStepTask(ClientConnectionManager owner, Map<Api.Client, ClientCallback> clients) {
        super(owner, null);
        this.clients = clients;
    }

    @Override
    public final void deliverResults() {
        Context context = ClientConnectionManager.getContext(owner);
        AvailabilityCache cache = new AvailabilityCache(ClientConnectionManager.getApiAvailability(owner));
        List<Api.Client> needingPlayServices = new ArrayList<>();
        List<Api.Client> others = new ArrayList<>();
        for (Api.Client client : clients.keySet()) {
            if (!client.requiresPlayServices() || clients.get(client).optional) {
                others.add(client);
            } else {
                needingPlayServices.add(client);
            }
        }
        // With no clients at all, both loops are skipped and -1 remains, so the connection fails
        // with code -1.
        int availability = -1;
        if (needingPlayServices.isEmpty()) {
            for (Api.Client client : others) {
                availability = cache.checkAvailability(context, client);
                // One available optional or non-Play client is enough. For example, codes 2 then 0
                // stop at the second client with 0.
                if (availability == 0) {
                    break;
                }
            }
        } else {
            for (Api.Client client : needingPlayServices) {
                availability = cache.checkAvailability(context, client);
                // The first unavailable required client ends the check, and its code becomes the
                // failure code. For example, 0 then 2 fails with 2.
                if (availability != 0) {
                    break;
                }
            }
        }
        ConnectionManager2 manager = ClientConnectionManager.getClientSettings(owner);
        if (availability != 0) {
            final ConnectionResult result = new ConnectionResult(availability, null);
            manager.postTask(new GuardedTask(owner) {
                @Override
                public void execute() {
                    ClientConnectionManager.failConnectionStatic(owner, result);
                }
            });
            return;
        }
        if (ClientConnectionManager.isConnectingStatic(owner)) {
            ClientConnectionManager.getRemoteClient(owner).connect();
        }
        for (Api.Client client : clients.keySet()) {
            ClientCallback callback = clients.get(client);
            // Clients that need Play services, including optional ones, are checked again here. An
            // unavailable one does not connect; a CancelTask carrying its callback is posted
            // instead.
            if (!client.requiresPlayServices() || cache.checkAvailability(context, client) == 0) {
                client.connect(callback);
            } else {
                manager.postTask(new CancelTask(this, owner, callback));
            }
        }
    }
}
