/*
 * Binder interface for a remote ad service: it creates ad managers from a unit id and wrapped
 * context, attaches callbacks to them, reports readiness and version, initializes, and destroys
 * managers.
 */
package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;

public interface AdService extends IInterface {
  IObjectWrapper newAdManager(String adUnitId, IObjectWrapper context, String adSize, String mediation, String extra) throws RemoteException;

  void attachCallback(IObjectWrapper adManager, IObjectWrapper callback) throws RemoteException;

  String getVersion() throws RemoteException;

  void initialize(IObjectWrapper args) throws RemoteException;

  boolean isReady(IObjectWrapper adManager) throws RemoteException;

  void destroy(IObjectWrapper adManager) throws RemoteException;
}
