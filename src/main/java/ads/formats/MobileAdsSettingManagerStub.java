package ads.formats;

import android.os.Parcel;

import ads.sdk.mobile.core.wrapper.ObjectWrapper;

public abstract class MobileAdsSettingManagerStub
  extends BinderBase
  implements VideoControllerAidl {
  public MobileAdsSettingManagerStub() {
    super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
  }

  @Override
  public final boolean dispatchTransaction(int transactionCode, Parcel data, Parcel replyTo, int flags)
  {
    float aspectRatio;
    boolean muted;
    switch (transactionCode) {
    default:
      return false;
    case 1: 
      stop();
      replyTo.writeNoException();
      return true;
    case 2: 
      setVolume(data.readFloat());
      replyTo.writeNoException();
      return true;
    case 3: 
      reportError(data.readString());
      replyTo.writeNoException();
      return true;
    case 4: 
      muted = ParcelUtil.readBool(data);
      setMuted(muted);
      
      replyTo.writeNoException();
      return true;
    case 5: 
      ObjectWrapper appBundleWrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
      String assetUrl = data.readString();
      initialize(appBundleWrapper, assetUrl);
      
      replyTo.writeNoException();
      return true;
    case 6: 
      String tag = data.readString();
      ObjectWrapper callback = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
      registerCallback(tag, callback);
      
      replyTo.writeNoException();
      return true;
    case 7: 
      aspectRatio = getAspectRatio();
      replyTo.writeNoException();
      replyTo.writeFloat(aspectRatio);
      return true;
    case 8: 
      boolean isMuted = isMuted();
      replyTo.writeNoException();
      ParcelUtil.writeBool(replyTo, isMuted);
      return true;
    }
  }
}
