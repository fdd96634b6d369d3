/*
 * Adapts a NativeAdInterface2 to the SimpleNativeAd API. The constructor reads the image list,
 * icon and AdChoices info once and caches adapters for them. The text getters, getExtras and
 * getVideoController query the remote ad on every call. Each RemoteException is logged and becomes
 * an empty result: a null return, a shorter image list or an unchanged VideoController.
 */
package ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import ads.nativeads.NativeAd;
import ads.nativeads.SimpleNativeAd;
import com.google.android.gms.ads.VideoController;
import d.a.b.b.d.IObjectWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapts a remote native ad interface to the native ad content API.
 */
@Keep
public final class NativeAdWrapper3 extends SimpleNativeAd {

    public final NativeAdInterface2 nativeAd;
    /**
     * Filled once in the constructor; getImages returns this same list.
     */
    public final List<NativeAd.Image> images = new ArrayList<>();
    /**
     * One instance per wrapper; getVideoController sets the remote controller into it on each
     * call.
     */
    public final VideoController videoController = new VideoController();
    public final NativeImageAdapter icon;
    public final NativeAd.AttributionInfo adChoices;

    /**
     * Reads the images, icon and AdChoices info from the given ad; a remote
     * failure is logged and leaves that value empty.
     *
     * @param nativeAd ad to which to delegate
     */
    public NativeAdWrapper3(NativeAdInterface2 nativeAd) {
        this.nativeAd = nativeAd;
        NativeImageAdapter iconImage = null;
        NativeAd.AttributionInfo nativeAdChoicesInfo = null;
        try {
            // A RemoteException in this block keeps whatever images were added before it. The icon
            // and AdChoices reads below still run in their own try blocks.
            List images = this.nativeAd.getImages();
            if (images != null) {
                for (Object obj : images) {
                    NativeAdImage img = null;
                    // Entries that are not IBinder instances leave img null and are skipped.
                    if (obj instanceof IBinder) {
                        IBinder binder = (IBinder) obj;
                        if (binder != null) {
                            // Use the local implementation when the binder lives in this process.
                            IInterface local = binder.queryLocalInterface(
                                    "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                            // An in-process implementation registered for this descriptor is used
                            // directly.
                            if (local instanceof NativeAdImage) {
                                img = (NativeAdImage) local;
                            } else {
                                // When no local NativeAdImage is registered for the descriptor, a
                                // NativeImageProxy wraps the binder.
                                img = new NativeImageProxy(binder);
                            }
                        }
                    }
                    if (img != null) {
                        this.images.add(new NativeImageAdapter(img));
                    }
                }
            }
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
        }
        try {
            NativeAdImage image = this.nativeAd.getIcon();
            // A null icon from the remote side stays null instead of being wrapped.
            iconImage = image != null ? new NativeImageAdapter(image) : null;
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
        }
        this.icon = iconImage;
        try {
            // getAdChoicesInfo is called twice, once for the null check and once for the wrapper,
            // so these are two separate remote calls.
            if (this.nativeAd.getAdChoicesInfo() != null) {
                nativeAdChoicesInfo = new NativeAdImages(this.nativeAd.getAdChoicesInfo());
            }
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
        }
        // icon and adChoices are final, so each is assigned once after its try block. Each is null
        // if the read failed or returned null.
        this.adChoices = nativeAdChoicesInfo;
    }

    @Override
    public final CharSequence getHeadline() {
        try {
            return nativeAd.getBody();
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
            return null;
        }
    }

    @Override
    public final List<NativeAd.Image> getImages() {
        return images;
    }

    @Override
    public final CharSequence getBody() {
        try {
            return nativeAd.getPrice();
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
            return null;
        }
    }

    @Override
    public final CharSequence getPrice() {
        try {
            return nativeAd.getAdvertiser();
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
            return null;
        }
    }

    @Override
    public final CharSequence getAdvertiser() {
        try {
            return nativeAd.getHeadline();
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
            return null;
        }
    }

    @Override
    public final NativeAd.Image getIcon() {
        return this.icon;
    }

    @Override
    public final Object getExtras() {
        // Returns the wrapped remote object from getWrappedAd instead of a Bundle, or null when
        // that call fails.
        return getWrappedAd();
    }

    @Override
    public final VideoController getVideoController() {
        try {
            // Fetches the controller twice per call and sets it only when it is non-null, so a
            // null result or a failure leaves the previously set controller in place.
            if (nativeAd.getVideoController() != null) {
                videoController.setVideoController(nativeAd.getVideoController());
            }
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("Exception occurred while getting video controller", e);
        }
        return videoController;
    }

    /**
     * Returns the wrapped object of the remote ad.
     *
     * @return wrapped object, or null if the remote call failed
     */
    public final IObjectWrapper getWrappedAd() {
        try {
            return nativeAd.getAdView2();
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
            return null;
        }
    }
}
