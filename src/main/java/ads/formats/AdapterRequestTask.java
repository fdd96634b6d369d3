package ads.formats;

/**
 * Posted by MediationAdLoader.waitForAdapterResponse to the UI thread: it creates the adapter
 * (unless the load already ended), connects the request's callback to the waiting loader and
 * starts the request. No adapter ends the wait with state 4.
 */
public final class AdapterRequestTask implements Runnable {
    public final MediationAdLoader loader;
    public final AdRequestCallback callback;

    public AdapterRequestTask(MediationAdLoader loader, AdRequestCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public final void run() {
        synchronized (MediationAdLoader.getLock(loader)) {
            if (MediationAdLoader.getState(loader) != -2) {
                return;
            }
            MediationAdapter adapter = MediationAdLoader.setAdapter(loader, MediationAdLoader.createAdapter(loader));
            if (adapter == null) {
                loader.onStateChanged(4);
                return;
            }
            callback.setValueListener(loader);
            MediationAdLoader.loadAd(loader, callback);
        }
    }
}
