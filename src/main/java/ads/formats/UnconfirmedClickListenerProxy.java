package ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.f.e.improves;

public final class UnconfirmedClickListenerProxy extends improves
    implements UnconfirmedClickListener {
  public UnconfirmedClickListenerProxy(IBinder iBinder) {
    // The descriptor must match the remote interface exactly, or the other side rejects the
    // transaction.
    super(iBinder, "com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
  }

  @Override // ads.formats.UnconfirmedClickListener
  public final void onUnconfirmedClickReceived(String str) throws RemoteException {
    Parcel obtainParcel = f();
    obtainParcel.writeString(str);
    // Transaction codes 1 and 2 select the remote method, so they must match the receiving side's
    // numbering.
    if__2(1, obtainParcel);
  }

  @Override // ads.formats.UnconfirmedClickListener
  public final void onUnconfirmedClickCancelled() throws RemoteException {
    if__2(2, f());
  }
}
