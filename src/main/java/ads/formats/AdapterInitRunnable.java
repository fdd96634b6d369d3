/*
 * Runs adapter initialization as a task. It wraps the loader's context and hands it to the
 * dispatcher's initialize call, along with the stored ad config, the state-setter callback and the
 * loader's ad unit id.
 */
package ads.formats;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzjj;

import ads.wrapper.RemoteObjectWrapper;

public final class AdapterInitRunnable implements Runnable {
    public final zzjj adConfig;
    public final AdapterLoader adapterHolder;
    public final AdapterStateSetter initCallback;
    public final ResultDispatcher initializer;

    public AdapterInitRunnable(AdapterLoader adapterLoader, ResultDispatcher resultDispatcher, zzjj adConfig2, AdapterStateSetter adapterStateSetter) {
        this.adapterHolder = adapterLoader;
        this.initializer = resultDispatcher;
        this.adConfig = adConfig2;
        this.initCallback = adapterStateSetter;
    }

    @Override
    public final void run() {
        try {
            // The null argument is passed positionally between the config and the callback;
            // initialize receives it as given.
            this.initializer.initialize(RemoteObjectWrapper.wrap(AdapterLoader.getContext(this.adapterHolder)), this.adConfig, null, this.initCallback, AdapterLoader.getAdUnitId(this.adapterHolder));
        } catch (RemoteException e) {
            String valueOf = String.valueOf(this.adapterHolder.adapterClassName);
            AdsLog.warnWithThrowable(valueOf.length() != 0 ? "Fail to initialize adapter ".concat(valueOf) : new String("Fail to initialize adapter "), e);
            AdapterLoader adapterLoader = this.adapterHolder;
            // On a RemoteException, the failure is logged with the adapter class name and reported
            // back to the loader through onAdapterFailed with code 0.
            adapterLoader.onAdapterFailed(adapterLoader.adapterClassName, 0);
        }
    }
}
