package ads.formats;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.RemoteCreator;
import com.google.android.gms.internal.ads.zzjn;

import ads.wrapper.RemoteObjectWrapper;

/**
 * One of the seven parts FlagStore hands AdLoaderBase: the remote ad manager creator
 * (IAdManagerCreator) the served RemoteCreator loads from the Play-services package. requestAd
 * asks it for the ad manager of an ad unit (type 2 interstitial, 3 search) and answers null when
 * the module or its manager is missing.
 */
public final class IntConverter extends RemoteCreator {
    public IntConverter() {
        super("com.google.android.gms.ads.AdManagerCreatorImpl");
    }

    @Override
    public final Object getRemoteCreator(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
        return queryLocalInterface instanceof AdCreator ? (AdCreator) queryLocalInterface : new AdManagerCreatorProxy(iBinder);
    }

    public final AdManagerInterface2 requestAd(Context context, zzjn adSize, String adUnitId, ServiceInterface adapterCreator, int type) {
        try {
            AdCreator creator = (AdCreator) getRemoteCreatorInstance(context);
            IBinder binder = creator.createAdLoaderInstance(RemoteObjectWrapper.wrap(context), adSize, adUnitId, adapterCreator, 12451000, type);
            if (binder == null) {
                return null;
            }
            // The tree has no IAdManager proxy: only a manager in this process is usable.
            IInterface manager = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            if (manager instanceof AdManagerInterface2) {
                return (AdManagerInterface2) manager;
            }
            AdsLog.warn("The ad manager is not in this process.");
            return null;
        } catch (RemoteException | RemoteCreator.RemoteCreatorException e) {
            AdsLog.warnWithThrowable("Could not create remote AdManager.", e);
            return null;
        }
    }
}
