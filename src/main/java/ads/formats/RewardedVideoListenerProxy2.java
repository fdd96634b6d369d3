package ads.formats;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzaig;

import vendor.play.services.sdk.dynamic.ObjectWrapper;

/**
 * Every method is one-way, so callers never block. Codes must match the remote listener; codes 2
 * and 8 are not sent from here.
 */
public final class RewardedVideoListenerProxy2 extends ProxyBase implements RewardedVideoAdListener {
  public RewardedVideoListenerProxy2(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
  }

  @Override
  public final void onAdStarted(ObjectWrapper objectWrapper) {
    Parcel obtainParcel = obtainParcel();
    ParcelUtil.writeObject(obtainParcel, objectWrapper);
    transactOneway(1, obtainParcel);
  }

  @Override
  public final void onAdClosed(ObjectWrapper objectWrapper) {
    Parcel obtainParcel = obtainParcel();
    ParcelUtil.writeObject(obtainParcel, objectWrapper);
    transactOneway(3, obtainParcel);
  }

  @Override
  public final void onAdOpened(ObjectWrapper objectWrapper) {
    Parcel obtainParcel = obtainParcel();
    ParcelUtil.writeObject(obtainParcel, objectWrapper);
    transactOneway(4, obtainParcel);
  }

  @Override
  public final void onVideoComplete(ObjectWrapper objectWrapper) {
    Parcel obtainParcel = obtainParcel();
    ParcelUtil.writeObject(obtainParcel, objectWrapper);
    transactOneway(5, obtainParcel);
  }

  @Override
  public final void onAdLoaded(ObjectWrapper objectWrapper) {
    Parcel obtainParcel = obtainParcel();
    ParcelUtil.writeObject(obtainParcel, objectWrapper);
    transactOneway(6, obtainParcel);
  }

  /**
   * The wrapper is written first and the reward second; the receiver reads them in that order.
   */
  @Override
  public final void onRewarded(ObjectWrapper objectWrapper, zzaig reward) {
    Parcel obtainParcel = obtainParcel();
    ParcelUtil.writeObject(obtainParcel, objectWrapper);
    ParcelUtil.writeParcelable(obtainParcel, reward);
    transactOneway(7, obtainParcel);
  }

  @Override
  public final void onAdLeftApplication(ObjectWrapper objectWrapper) {
    Parcel obtainParcel = obtainParcel();
    ParcelUtil.writeObject(obtainParcel, objectWrapper);
    transactOneway(10, obtainParcel);
  }

  /**
   * The error code follows the wrapper in the parcel.
   */
  @Override
  public final void onAdFailedToLoad(ObjectWrapper objectWrapper, int i) {
    Parcel obtainParcel = obtainParcel();
    ParcelUtil.writeObject(obtainParcel, objectWrapper);
    obtainParcel.writeInt(i);
    transactOneway(9, obtainParcel);
  }

  @Override
  public final void onAdClicked(ObjectWrapper objectWrapper) {
    Parcel obtainParcel = obtainParcel();
    ParcelUtil.writeObject(obtainParcel, objectWrapper);
    transactOneway(11, obtainParcel);
  }

  @Override
  public final void onAdMetadata(Bundle bundle) {
    Parcel obtainParcel = obtainParcel();
    ParcelUtil.writeParcelable(obtainParcel, bundle);
    transactOneway(12, obtainParcel);
  }
}
