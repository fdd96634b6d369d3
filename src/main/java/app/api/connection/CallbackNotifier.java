/*
 * A ConnectionTask that writes the manager's required scopes into the client settings' sign-in
 * request, then asks each listed client for its remote service with them.
 */
package app.api.connection;

import java.util.ArrayList;
import java.util.Iterator;

import api.internal.pending.Api.Client;

public final class CallbackNotifier extends ConnectionTask
{
    public final ArrayList<Client> callbacks;
    public final ClientConnectionManager manager;

    public CallbackNotifier(ClientConnectionManager manager, ArrayList callbacks)
    {
        super(manager, null);
        this.manager = manager;
        this.callbacks = callbacks;
    }

    @Override
    public final void deliverResults()
    {
        // Written before the loop, so every client receives the same scope set, read back from the
        // settings.
        ClientConnectionManager.getClientSettings(manager).signInRequest.scopes = ClientConnectionManager.getRequiredScopesStatic(manager);
        Iterator<Client> iterator = callbacks.iterator();

        while (iterator.hasNext())
        {
            iterator.next().getRemoteService(ClientConnectionManager.getSignInResponseSource(manager), ClientConnectionManager.getClientSettings(manager).signInRequest.scopes);
        }
    }
}
