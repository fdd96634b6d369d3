package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.api.connection.RemovalCallback;

/**
 * Reaches the members of the served BasePendingResult and listener methods that
 * app.api.connection calls and 16.0.1 keeps package-private or protected.
 */
public final class GmsInternals {

    /** The callback that hears when the result is consumed or released; null removes it. */
    public static void setRemovalCallback(BasePendingResult<?> result, final RemovalCallback callback) {
        result.zaa(callback == null ? null : new zacs() {
            @Override
            public void zac(BasePendingResult<?> removed) {
                callback.onResultRemoved(removed);
            }
        });
    }

    /** Runs a pending transform as the client's disconnect does. */
    public static void execute(zacm<?> transform) {
        transform.zabv();
    }

    public static <A extends Api.AnyClient> void register(RegisterListenerMethod<A, ?> method, A client,
            TaskCompletionSource<Void> taskSource) throws RemoteException {
        method.registerListener(client, taskSource);
    }

    public static <A extends Api.AnyClient> void unregister(UnregisterListenerMethod<A, ?> method, A client,
            TaskCompletionSource<Boolean> taskSource) throws RemoteException {
        method.unregisterListener(client, taskSource);
    }
}
