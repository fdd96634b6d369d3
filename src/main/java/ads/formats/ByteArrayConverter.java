package ads.formats;

import android.app.Activity;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.RemoteCreator;

import ads.wrapper.RemoteObjectWrapper;

/**
 * One of the seven parts FlagStore hands AdLoaderBase: the remote ad overlay creator
 * (IAdOverlayCreator) the served RemoteCreator loads from the Play-services package. findOverlay
 * asks it for the overlay of an activity and answers null when the module or the overlay is
 * missing.
 */
public final class ByteArrayConverter extends RemoteCreator {
    public ByteArrayConverter() {
        super("com.google.android.gms.ads.AdOverlayCreatorImpl");
    }

    @Override
    public final Object getRemoteCreator(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
        return queryLocalInterface instanceof AdRemoteInterface ? (AdRemoteInterface) queryLocalInterface : new AdOverlayCreatorProxy(iBinder);
    }

    public final Overlay findOverlay(Activity activity) {
        try {
            IBinder binder = ((AdRemoteInterface) getRemoteCreatorInstance(activity)).createBinder(RemoteObjectWrapper.wrap(activity));
            if (binder == null) {
                return null;
            }
            IInterface overlay = binder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
            return overlay instanceof Overlay ? (Overlay) overlay : new AdOverlayProxy(binder);
        } catch (RemoteException | RemoteCreator.RemoteCreatorException e) {
            AdsLog.warnWithThrowable("Could not create remote AdOverlay.", e);
            return null;
        }
    }
}
