package ads;

import ads.formats.VideoController;

/**
 * The ad's public video controller: holds the binder video controller of the ad it was attached
 * to, which the native ad mappers hand on as their video controller.
 */
public final class AdController {
    private final Object lock = new Object();
    private VideoController delegate;

    /** Attaches the binder video controller of the ad (MediationAdListener.dispatchToAds). */
    public final void attach(VideoController delegate) {
        synchronized (lock) {
            this.delegate = delegate;
        }
    }

    public final VideoController getDelegate() {
        synchronized (lock) {
            return delegate;
        }
    }
}
