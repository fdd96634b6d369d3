/*
 * Builds attribution info from a remote AdChoicesInfo, reading its text and image list over binder
 * at construction. Each IBinder item becomes a NativeAdImage, using the in-process object when
 * queryLocalInterface returns one and a NativeImageProxy otherwise. Each image is wrapped in a
 * NativeImageAdapter. Items that are not binders are skipped.
 */
package ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import ads.nativeads.NativeAd;

@Keep
public final class NativeAdImages extends NativeAd.AttributionInfo {
  public final AdChoicesInfo source;
  public final List<NativeAd.Image> items;
  public String text;

  public NativeAdImages(AdChoicesInfo source) {
    this.items = new ArrayList<>();
    this.source = source;
    try {
      this.text = this.source.getText();
    } catch (RemoteException e) {
      AdsLog.errorWithThrowable("", e);
      // A remote failure leaves text as an empty string rather than null.
      this.text = "";
    }
    try {
      for (Object obj : source.getImages()) {
        NativeAdImage image = null;
        if (obj instanceof IBinder) {
          IBinder binder = (IBinder) obj;
          if (binder != null) {
            IInterface iinterface =
                binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
            image =
                iinterface instanceof NativeAdImage
                    ? (NativeAdImage) iinterface
                    : new NativeImageProxy(binder);
          }
        }
        if (image != null) {
          items.add(new NativeImageAdapter(image));
        }
      }
    } catch (RemoteException e) {
      // A RemoteException partway through the list stops the loop, but images added before it stay
      // in items.
      AdsLog.errorWithThrowable("", e);
    }
  }
}
