/*
 * State installed by manager.setConnected; it runs API calls directly on their clients. Its
 * connected flag marks that update has started the sign-in request's pending transforms, and
 * disconnect is deferred until connect or onSignInComplete clears the flag. Both exits in this
 * class call manager.setFailure(null).
 */
package app.api.connection;

import com.google.android.gms.common.api.internal.BaseImplementation;
import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.GmsInternals;
import com.google.android.gms.common.api.internal.zacm;
import com.google.android.gms.common.api.Status;

import api.internal.pending.Api;
import api.internal.pending.Api.Client;
import api.internal.pending.Api.ClientKey;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.Preconditions;
import app.auth.connect.TypedServiceClient;

import java.util.Iterator;

public final class ConnectedState implements ConnectionState
{
    public final ConnectionManager2 manager;
    /**
     * Set only by update when it starts the transforms; while it is true, update refuses to
     * disconnect.
     */
    public boolean connected = false;

    public ConnectedState(ConnectionManager2 manager)
    {
        this.manager = manager;
    }

    @Override
    public final void startConnecting()
    {

    }
    
    @Override
    public final void connect()
    {
        // Acts only after the transforms were started: it clears the flag and posts a CallbackTask
        // for this state to the manager's handler.
        if(connected)
        {
            connected = false;

            manager.postTask(new CallbackTask(this, this));
        }
    }

    @Override
    public final boolean update()
    {
        // Called by manager.disconnect; true means the state really switched away, and the manager
        // then clears its errors. Example: with two pending transforms and the flag clear, both
        // are executed, the flag is set and false is returned; an immediate second call returns
        // false at once.
        if(connected)
        {
            return false;
        }

        if(manager.signInRequest.hasPendingTransforms())
        {
            connected = true;
            Iterator<zacm> iterator = manager.signInRequest.pendingTransforms.iterator();

            while(iterator.hasNext())
            {
                GmsInternals.execute(iterator.next());
            }

            return false;
        }

        manager.setFailure(null);

        return true;
    }

    @Override
    public final <A extends com.google.android.gms.common.api.Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T request(T call)
    {
        try
        {
            // Recorded in unconsumedCalls first, so the call stays there even if it then fails or
            // throws.
            manager.signInRequest.unconsumedCalls.addPendingResult(call);
            GoogleApiClientImpl signInRequest = manager.signInRequest;
            ClientKey key = (ClientKey) call.getClientKey();
            Client client = signInRequest.clientsByApi.get(key);
            Api.ApiClient anyClient = client;
            Preconditions.checkNotNull(anyClient, "Appropriate Api was not requested.");

            // A disconnected client with a recorded error fails the call with Status code 17
            // instead of running it.
            if (!client.isConnected() && manager.errors.containsKey(call.getClientKey()))
            {
                call.setFailedResult(new Status(17));
            } else
            {
                if(anyClient instanceof TypedServiceClient)
                {
                    anyClient = ((TypedServiceClient)anyClient).getDelegate();
                }

                call.run((A) anyClient);
            }
        }
        catch (DeadObjectException ex)
        {
            // The remote service died: post a ReleaseTask for this state; the call object is still
            // returned to the caller.
            manager.postTask(new ReleaseTask(this, this));
        }

        return call;
    }

    @Override
    public final void onConnected(Bundle bundle)
    {

    }

    @Override
    public final void onConnectionSuspended(int cause)
    {
        // Suspension leaves this state first, then passes the cause and this instance's flag to
        // the callbacks.
        manager.setFailure(null);
        manager.callbacks.notifySuspended(cause, connected);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult, Api<?> api, boolean flag)
    {
    }

    public final void onSignInComplete()
    {
        // Reached from manager.onStop. It clears the flag, tells unconsumedCalls the client
        // disconnected and reruns update, which disconnects once no transforms remain.
        if(connected)
        {
            connected = false;
            manager.signInRequest.unconsumedCalls.onClientDisconnected();
            update();
        }
    }

    public static ConnectionManager2 getManager(ConnectedState state)
    {
        return state.manager;
    }
}
