package ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;

/** The interface for creating an ad view. */
public interface AdViewCreator extends IInterface {
  /**
   * Creates an ad view from the given wrapped objects and returns its {@link IBinder}.
   */
  IBinder createAdView(IObjectWrapper context, IObjectWrapper params, IObjectWrapper unusedProxyList, int sdkVersion) throws RemoteException;
}
