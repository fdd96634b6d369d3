/*
 * Client side of a binder interface for mediation adapters. Each method writes its one string
 * argument into a parcel, sends it under its own transaction code (1, 2 or 3) through the base
 * class, and reads a single value back from the reply. Returned binders are matched to objects
 * living in this process where possible.
 */
package ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.f.f.ProxyBase;

public final class AdapterCreatorProxy extends ProxyBase
        implements ServiceInterface {

    public AdapterCreatorProxy(final IBinder remoteBinder) {
        super(remoteBinder, "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    @Override
    public final MediationAdapter getSession(final String pkg) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(pkg);
        Parcel reply = transactForResult(1, data);
        MediationAdapter session = null;
        IBinder binder = reply.readStrongBinder();
        // A null binder in the reply leaves the result null instead of being wrapped.
        if (binder != null) {
            IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
            // An object in this process is used directly; otherwise calls go through a new proxy
            // over the binder.
            if (iinterface instanceof MediationAdapter) {
                session = (MediationAdapter) iinterface;
            } else {
                session = new MediationAdapterProxy(binder);
            }
        }
        reply.recycle();
        return session;
    }

    @Override
    public final boolean isEnabled(final String params) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(params);
        Parcel reply = transactForResult(2, data);
        // The flag comes back as an int, and any nonzero value counts as true, not only 1.
        boolean replyBoolean = reply.readInt() != 0;
        reply.recycle();
        return replyBoolean;
    }

    /**
     * Code 3, as AdapterCreatorStub answers it. The binder's own descriptor finds the object when
     * it lives in this process; the tree has no proxy for a remote one, so that gives null.
     */
    @Override
    public final RemoteAdServiceInterface getConfig(final String className) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(className);
        Parcel reply = transactForResult(3, data);
        IBinder binder = reply.readStrongBinder();
        // The binder has already been read out, so the reply can be recycled before the checks
        // below.
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(binder.getInterfaceDescriptor());
        return local instanceof RemoteAdServiceInterface ? (RemoteAdServiceInterface) local : null;
    }
}
