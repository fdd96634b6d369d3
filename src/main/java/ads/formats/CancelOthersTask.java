/*
 * Walks the owner's session map and calls destroyAdapter on every session except the one whose key
 * is the kept future. Sessions are fetched from the map on each step rather than held separately.
 */
package ads.formats;

import java.util.Iterator;
import java.util.Set;

/**
 * Destroys the adapters of all sessions whose key is not {@link #keep}.
 */
public final class CancelOthersTask implements Runnable {
    public final SessionManager owner;
    public final ListenableFuture keep;

    public CancelOthersTask(SessionManager owner, ListenableFuture keep) {
        this.owner = owner;
        this.keep = keep;
    }

    @Override
    public final void run() {
        Set adLoaders;
        adLoaders = SessionManager.getSessions(this.owner).keySet();
        Iterator iterator = adLoaders.iterator();
        while (iterator.hasNext()) {
            ListenableFuture adLoader = (ListenableFuture) iterator.next();
            // Identity comparison, not equals: only the exact future instance passed to the
            // constructor is spared.
            if (adLoader != this.keep) {
                MediationAdLoader session = (MediationAdLoader) SessionManager.getSessions(this.owner).get(adLoader);
                session.destroyAdapter();
            }
        }
    }
}
