package ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;

/** The ads module's ad loader builder creator (IAdLoaderBuilderCreator), as its proxy calls it. */
public interface AdLoaderBuilderCreator extends IInterface {
    IBinder createAdLoaderBuilder(IObjectWrapper context, String adUnitId, ServiceInterface service, int clientJarVersion) throws RemoteException;
}
