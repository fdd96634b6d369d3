/*
 * Watches a pending result and the binder it came from, holding both weakly. When the binder dies
 * or the result is removed, it passes the result's zam() value to the registry if both are still
 * reachable. It then detaches itself from the binder's death notifications.
 */
package app.api.connection;

import android.os.IBinder;

import com.google.android.gms.common.api.internal.BasePendingResult;

import api.internal.pending.ListenerRegistry;

import java.lang.ref.WeakReference;
import java.util.NoSuchElementException;

public final class DeathListener implements IBinder.DeathRecipient, RemovalCallback {
    /**
     * Weak references let the binder, registry and result be garbage collected while this listener
     * exists, so any of them may read as null later.
     */
    public final WeakReference<IBinder> binderRef;
    public final WeakReference<ListenerRegistry> clientRef;
    public final WeakReference<BasePendingResult<?>> resultRef;

    public DeathListener(BasePendingResult<?> basePendingResult, ListenerRegistry listenerRegistry, IBinder iBinder) {
        clientRef = new WeakReference(listenerRegistry);
        resultRef = new WeakReference(basePendingResult);
        binderRef = new WeakReference(iBinder);
    }

    @Override
    public final void onResultRemoved(BasePendingResult<?> basePendingResult) {
        notifyDied();
    }

    @Override
    public final void binderDied() {
        notifyDied();
    }

    public final void notifyDied() {
        BasePendingResult basePendingResult = (BasePendingResult) resultRef.get();
        ListenerRegistry listenerRegistry = clientRef.get();
        // Skipped when either the registry or the result is gone; for example, a listener built
        // with a null registry never calls onEvent.
        if (!(listenerRegistry == null || basePendingResult == null)) {
            listenerRegistry.onEvent(basePendingResult.zam());
        }
        IBinder iBinder = binderRef.get();
        if (iBinder != null) {
            try {
                // Unlinking a recipient that was never linked, or was already unlinked, raises
                // NoSuchElementException. Swallowing it lets the same path serve results that were
                // only registered as removal callbacks.
                iBinder.unlinkToDeath(this, 0);
            } catch (NoSuchElementException e) {
            }
        }
    }

    public DeathListener(BasePendingResult basePendingResult, ListenerRegistry listenerRegistry, IBinder iBinder, PendingResultRemover pendingResultRemover) {
        this(basePendingResult, null, iBinder);
    }
}
