package ads.formats;

import android.os.IBinder;
import android.os.IInterface;

import ads.binder.RemoteObject;

/** The interface for creating an ad view. */
public interface AdViewCreator extends IInterface {
  /**
   * Creates an ad view from the given wrapped objects and returns its {@link IBinder}.
   */
  IBinder createAdView(RemoteObject context, RemoteObject params, RemoteObject unusedProxyList, int sdkVersion);
}
