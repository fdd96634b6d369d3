/*
 * Shared Runnable that, each time it runs, flushes the listener registry obtained from
 * AdServiceLocator.
 */
package ads.formats;

import ads.adapter.AdServiceLocator;

public final class FlushRunnable implements Runnable {
    public static final Runnable INSTANCE = new FlushRunnable();

    @Override
    public final void run() {
        AdServiceLocator.getListenerRegistry().flush();
    }
}
