/*
 * Runnable that carries a loader, a zzjj request and a mediation adapter so that starting the ad
 * load can be handed to whatever executes it; run passes all three to AdapterLoader.startAdLoad.
 */
package ads.formats;

import com.google.android.gms.internal.ads.zzjj;

public final class LoadTask implements Runnable {
    public final AdapterLoader loader;
    public final zzjj request;
    public final MediationAdapter listener;

    public LoadTask(AdapterLoader adapterLoader, zzjj request, MediationAdapter mediationAdapter) {
        this.loader = adapterLoader;
        this.request = request;
        this.listener = mediationAdapter;
    }

    @Override
    public final void run() {
        AdapterLoader.startAdLoad(this.loader, this.request, this.listener);
    }
}
