/*
 * Tracks pending API results and settles them when the connection goes away. Results sit in a
 * synchronized, weakly keyed set, so an entry can also vanish once its result is garbage
 * collected. Each added result gets a removal callback that drops it from the set. cancelAll fails
 * every tracked result with the lost-connection status. onClientDisconnected detaches each result
 * and hands those with a zam() value to a DeathListener or cancels them, depending on their
 * client's binder.
 */
package app.api.connection;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.GmsInternals;

import api.internal.pending.Api;
import api.internal.pending.ListenerRegistry;
import com.google.android.gms.common.api.Result;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultManager {
    /**
     * Status that cancelAll passes to every tracked result: code 8 with a lost-connection message.
     */
    public static final Status DO_NOT_USE;
    /**
     * Shared zero-length array for toArray, which then allocates an array of the right size.
     */
    public static final BasePendingResult<?>[] emptyResults;
    /**
     * Maps each client key to its client, so that a disconnected result can reach its client's
     * binder; the caller's map is kept by reference.
     */
    public final Map<Api.ClientKey<?>, Api.Client> clientMap;
    public final Set<BasePendingResult<?>> pendingResults;
    public final RemovalCallback removalCallback;

    static {
        emptyResults = new BasePendingResult[0];

        DO_NOT_USE = new Status(8, "The connection to Google Play services was lost");
    }

    public PendingResultManager(Map<Api.ClientKey<?>, Api.Client> clientMap) {
        // newSetFromMap over a WeakHashMap makes membership weak, and synchronizedSet guards
        // single calls; loops work on toArray snapshots instead of iterating the set.
        pendingResults = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
        removalCallback = new PendingResultRemover(this);
        this.clientMap = clientMap;
    }

    public final void addPendingResult(BasePendingResult<? extends Result> result) {
        pendingResults.add(result);
        // From now on, removal of the result calls PendingResultRemover, which deletes it from
        // this set.
        GmsInternals.setRemovalCallback(result, removalCallback);
    }

    public final void cancelAll() {
        // Loops over a snapshot, so changes to the set while the loop runs cannot disturb it.
        BasePendingResult<?>[] basePendingResultArr = (BasePendingResult[]) pendingResults.toArray(emptyResults);
        int length = basePendingResultArr.length;
        for (int i = 0; i < length; i++) {
            basePendingResultArr[i].zab(DO_NOT_USE);
        }
    }

    public final void onClientDisconnected() {
        BasePendingResult[] basePendingResultArr = (BasePendingResult[]) pendingResults.toArray(emptyResults);
        int length = basePendingResultArr.length;
        for (int i = 0; i < length; i++) {
            BasePendingResult basePendingResult = basePendingResultArr[i];
            // Cleared first, so a later removal of this result no longer calls
            // PendingResultRemover unless a DeathListener is installed below.
            GmsInternals.setRemovalCallback(basePendingResult, null);
            // When zam() is null, the result leaves the set only if zat() is true; otherwise
            // it stays tracked.
            if (basePendingResult.zam() == null) {
                if (basePendingResult.zat()) {
                    pendingResults.remove(basePendingResult);
                }
            } else {
                // Clears any result callback before the result is settled below.
                basePendingResult.setResultCallback(null);
                // Assumes the result is an ApiMethodImpl whose client key is in clientMap; a
                // missing key throws here.
                IBinder binder = clientMap.get(((BaseImplementation.ApiMethodImpl<?, ?>) basePendingResult).getClientKey()).getBinder();
                // A ready result gets no binder link; its DeathListener acts only as a removal
                // callback, and a later removal reaches notifyDied, which finds no registry and
                // only tries to unlink.
                if (basePendingResult.isReady()) {
                    GmsInternals.setRemovalCallback(basePendingResult, new DeathListener(basePendingResult, null, binder, null));
                } else if (binder != null && binder.isBinderAlive()) {
                    // A still-pending result on a live binder gets a listener that is linked to
                    // binder death, so either the binder dying or the result being removed reaches
                    // notifyDied.
                    DeathListener deathListener = new DeathListener(basePendingResult, null, binder, null);
                    GmsInternals.setRemovalCallback(basePendingResult, deathListener);
                    try {
                        // linkToDeath throws RemoteException when the binder has already died; the
                        // result is then cancelled.
                        binder.linkToDeath(deathListener, 0);
                    } catch (RemoteException e) {
                        basePendingResult.cancel();
                        ((ListenerRegistry) null).onEvent(basePendingResult.zam());
                    }
                } else {
                    // With no live binder, the result keeps no removal callback and is cancelled
                    // at once.
                    GmsInternals.setRemovalCallback(basePendingResult, null);
                    basePendingResult.cancel();
                    ((ListenerRegistry) null).onEvent(basePendingResult.zam());
                }
                // Every result with a non-null zam() leaves the set, whichever branch ran.
                pendingResults.remove(basePendingResult);
            }
        }
    }
}
