/*
 * Client-side proxy that forwards rewarded video ad events to a remote listener. Each method
 * writes the adapter's object wrapper as a strong binder, adds any extra argument after it, and
 * sends a one-way transaction with a fixed code, so the caller never waits for the listener. The
 * codes do not follow method order, and each must stay paired with its method to match the
 * receiving side.
 */
package ads.formats;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaig;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.e.ProxyBase;
import d.a.b.b.f.f.ParcelUtils;

public final class RewardedVideoListenerProxy2 extends ProxyBase implements RewardedVideoAdListener {
  public RewardedVideoListenerProxy2(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
  }

  @Override
  public final void onAdStarted(IObjectWrapper objectWrapper) throws RemoteException {
    Parcel obtainParcel = obtainParcel();
    ParcelUtils.writeStrongInterface(obtainParcel, objectWrapper);
    // Code 1 signals that the ad started; the wrapper is the whole payload.
    transactOneway(1, obtainParcel);
  }

  @Override
  public final void onAdClosed(IObjectWrapper objectWrapper) throws RemoteException {
    Parcel obtainParcel = obtainParcel();
    ParcelUtils.writeStrongInterface(obtainParcel, objectWrapper);
    // Code 3 carries the close event and code 4 below the open event. Both send only the wrapper.
    transactOneway(3, obtainParcel);
  }

  @Override
  public final void onAdOpened(IObjectWrapper objectWrapper) throws RemoteException {
    Parcel obtainParcel = obtainParcel();
    ParcelUtils.writeStrongInterface(obtainParcel, objectWrapper);
    transactOneway(4, obtainParcel);
  }

  @Override
  public final void onVideoComplete(IObjectWrapper objectWrapper) throws RemoteException {
    Parcel obtainParcel = obtainParcel();
    ParcelUtils.writeStrongInterface(obtainParcel, objectWrapper);
    transactOneway(5, obtainParcel);
  }

  @Override
  public final void onAdLoaded(IObjectWrapper objectWrapper) throws RemoteException {
    Parcel obtainParcel = obtainParcel();
    ParcelUtils.writeStrongInterface(obtainParcel, objectWrapper);
    // Code 6 signals a completed load.
    transactOneway(6, obtainParcel);
  }

  @Override
  public final void onRewarded(IObjectWrapper objectWrapper, zzaig reward) throws RemoteException {
    Parcel obtainParcel = obtainParcel();
    ParcelUtils.writeStrongInterface(obtainParcel, objectWrapper);
    // The reward is written as a parcelable after the wrapper, under code 7. The receiver must
    // read it in that order.
    ParcelUtils.writeParcelable(obtainParcel, reward);
    transactOneway(7, obtainParcel);
  }

  @Override
  public final void onAdLeftApplication(IObjectWrapper objectWrapper) throws RemoteException {
    Parcel obtainParcel = obtainParcel();
    ParcelUtils.writeStrongInterface(obtainParcel, objectWrapper);
    transactOneway(10, obtainParcel);
  }

  @Override
  public final void onAdFailedToLoad(IObjectWrapper objectWrapper, int i) throws RemoteException {
    Parcel obtainParcel = obtainParcel();
    ParcelUtils.writeStrongInterface(obtainParcel, objectWrapper);
    // The failure reason follows the wrapper as a plain int, under code 9.
    obtainParcel.writeInt(i);
    transactOneway(9, obtainParcel);
  }

  @Override
  public final void onAdClicked(IObjectWrapper objectWrapper) throws RemoteException {
    Parcel obtainParcel = obtainParcel();
    ParcelUtils.writeStrongInterface(obtainParcel, objectWrapper);
    // Code 11 reports a click, again with the wrapper only.
    transactOneway(11, obtainParcel);
  }

  @Override
  public final void onAdMetadata(Bundle bundle) throws RemoteException {
    Parcel obtainParcel = obtainParcel();
    // Metadata carries no wrapper, only the bundle, under code 12.
    ParcelUtils.writeParcelable(obtainParcel, bundle);
    transactOneway(12, obtainParcel);
  }
}
