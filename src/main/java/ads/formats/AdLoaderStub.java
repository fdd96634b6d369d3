/*
 * Names the binder by the IAdLoader descriptor passed to its base and leaves every load and query
 * as an abstract method for a subclass to implement; this class declares no transaction handling
 * of its own.
 */
package ads.formats;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzjj;

import d.a.b.b.f.f.BinderBase;

/**
 * The ad-loader binder (IAdLoader) a builder's session is: loads ads for a request.
 */
public abstract class AdLoaderStub extends BinderBase implements AdSession {

    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    public abstract void loadAd(zzjj request) throws RemoteException;

    public abstract void loadAd(zzjj request, int count) throws RemoteException;

    public abstract String getMediationAdapterClassName() throws RemoteException;

    public abstract boolean isEnabled() throws RemoteException;

    public abstract String getVersion() throws RemoteException;
}
