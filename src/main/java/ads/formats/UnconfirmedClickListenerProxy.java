/*
 * Binder proxy for the remote IUnconfirmedClickListener. A received click sends its string as
 * transaction 1, and a cancellation sends transaction 2 with no arguments; neither reads a reply.
 */
package ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.f.e.ProxyBase;

public final class UnconfirmedClickListenerProxy extends ProxyBase
    implements UnconfirmedClickListener {
  public UnconfirmedClickListenerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
  }

  @Override // ads.formats.UnconfirmedClickListener
  public final void onUnconfirmedClickReceived(String str) throws RemoteException {
    Parcel obtainParcel = obtainParcel();
    obtainParcel.writeString(str);
    transactVoid(1, obtainParcel);
  }

  @Override // ads.formats.UnconfirmedClickListener
  public final void onUnconfirmedClickCancelled() throws RemoteException {
    // Carries nothing beyond what obtainParcel writes.
    transactVoid(2, obtainParcel());
  }
}
