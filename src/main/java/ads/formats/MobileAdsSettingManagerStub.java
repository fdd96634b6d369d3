/*
 * Binder receiving side registered under the IMobileAdsSettingManager descriptor:
 * dispatchTransaction decodes each of eight transaction codes, calls the matching abstract method
 * and writes the reply.
 */
package ads.formats;

import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.d.IObjectWrapper;
import d.a.b.b.f.f.BinderBase;
import d.a.b.b.f.f.ParcelUtils;

public abstract class MobileAdsSettingManagerStub
  extends BinderBase
  implements VideoControllerAidl {
  public MobileAdsSettingManagerStub() {
    super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
  }

  @Override
  public final boolean dispatchTransaction(int transactionCode, Parcel data, Parcel replyTo, int flags) throws RemoteException {
    float aspectRatio;
    boolean muted;
    // Unknown codes return false so the caller can treat the transaction as not handled.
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
      muted = d.a.b.b.f.b.ParcelUtils.readBoolean(data);
      setMuted(muted);
      
      replyTo.writeNoException();
      return true;
    case 5: 
      // Arguments are read in the order the sending side writes them: code 5 reads a binder and
      // then a string, code 6 a string and then a binder, and swapping the reads would garble both
      // values.
      IObjectWrapper appBundleWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
      String assetUrl = data.readString();
      initialize(appBundleWrapper, assetUrl);
      
      replyTo.writeNoException();
      return true;
    case 6: 
      String tag = data.readString();
      IObjectWrapper callback = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
      registerCallback(tag, callback);
      
      replyTo.writeNoException();
      return true;
    case 7: 
      aspectRatio = getAspectRatio();
      // The no-exception header must come before the result, because the client reads it first.
      replyTo.writeNoException();
      replyTo.writeFloat(aspectRatio);
      return true;
    case 8: 
      boolean isMuted = isMuted();
      replyTo.writeNoException();
      ParcelUtils.writeBoolean(replyTo, isMuted);
      return true;
    }
  }
}
