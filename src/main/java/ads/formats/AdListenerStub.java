/*
 * Receives binder transactions for the ad listener interface and turns each known transaction code
 * into a call on the matching AdEventListener4 callback, which concrete subclasses implement.
 */
package ads.formats;

import android.os.Parcel;
import android.os.RemoteException;

import d.a.b.b.f.f.BinderBase;

public abstract class AdListenerStub extends BinderBase implements AdEventListener4 {
   public AdListenerStub() {
      super("com.google.android.gms.ads.internal.client.IAdListener");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Codes 1 through 7 map to callbacks; only code 2 reads a payload, an int taken from data
      // and passed to onAdFailedToLoad.
      switch (code) {
         case 1:
            this.onAdClicked();
            break;
         case 2:
            this.onAdFailedToLoad(data.readInt());
            break;
         case 3:
            this.onAdImpression();
            break;
         case 4:
            this.onAdClosedByUser();
            break;
         case 5:
            this.onAdLeftApplication();
            break;
         case 6:
            this.onAdLoaded();
            break;
         case 7:
            this.onAdOpened();
            break;
         // Unknown codes return false and leave the reply untouched.
         default:
            return false;
      }

      // Handled codes write a no-exception reply header before reporting success.
      reply.writeNoException();
      return true;
   }
}
