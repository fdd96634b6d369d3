/*
 * Adapts a NativeAdDelegate, whose calls may throw RemoteException, to the NativeAppInstallAd API.
 * The constructor reads images, icon and ad choices content from the delegate once and keeps them;
 * the text, rating, media and video getters call the delegate on each use. Each RemoteException is
 * logged and turned into a null result, or into an empty list for images.
 */
package ads.formats;

import ads.wrapper.RemoteObjectWrapper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import ads.nativeads.NativeAd;
import ads.nativeads.NativeAppInstallAd;
import com.google.android.gms.ads.VideoController;
import d.a.b.b.d.IObjectWrapper;

@Keep
public final class NativeAdWrapper2 extends NativeAppInstallAd {
    public final NativeAdDelegate delegate;
    public final NativeAd.AttributionInfo icon;
    /**
     * Filled only in the constructor; getImages returns this same list object.
     */
    public final List<NativeAd.Image> images = new ArrayList();
    public final NativeImageAdapter mainImage;
    public final VideoController videoController = new VideoController();

    public NativeAdWrapper2(NativeAdDelegate delegate) {
        this.delegate = delegate;
        // Starts as null so that a RemoteException from getIcon leaves mainImage null.
        NativeImageAdapter nativeImageAdapter = null;
        try {
            // If this call throws, the list stays empty; entries that are not an IBinder are
            // skipped.
            List imageBinders = this.delegate.getImages();
            if (imageBinders != null) {
                for (Object binderObject : imageBinders) {
                    NativeAdImage image = null;
                    if (binderObject instanceof IBinder) {
                        IBinder iBinder = (IBinder) binderObject;
                        if (iBinder != null) {
                            // queryLocalInterface yields the local object when the binder lives in
                            // this process; when that is not a NativeAdImage, the raw binder is
                            // wrapped in a NativeImageProxy instead.
                            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                            if (queryLocalInterface instanceof NativeAdImage) {
                                image = (NativeAdImage) queryLocalInterface;
                            } else {
                                image = new NativeImageProxy(iBinder);
                            }
                        }
                    }
                    if (image != null) {
                        this.images.add(new NativeImageAdapter(image));
                    }
                }
            }
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
        }
        try {
            NativeAdImage mainImage = this.delegate.getIcon();
            if (mainImage != null) {
                nativeImageAdapter = new NativeImageAdapter(mainImage);
            } else {
                nativeImageAdapter = null;
            }
        } catch (RemoteException e2) {
            AdsLog.errorWithThrowable("", e2);
        }
        // mainImage holds the delegate's icon and is what getIcon returns.
        this.mainImage = nativeImageAdapter;
        NativeAdImages iconInfo = null;
        try {
            // getAdChoicesContent is called twice, once for the null check and once to unwrap; the
            // unwrapped object is cast to AdChoicesInfo.
            if (this.delegate.getAdChoicesContent() != null) {
                iconInfo = new NativeAdImages((AdChoicesInfo) RemoteObjectWrapper.unwrap(this.delegate.getAdChoicesContent()));
            }
        } catch (RemoteException e3) {
            AdsLog.errorWithThrowable("", e3);
        }
        // Stays null when there is no ad choices content or when the remote call fails.
        this.icon = iconInfo;
    }

    /**
     * getExtras returns this same wrapper, fetched anew on each call.
     */
    public final IObjectWrapper getMediaViewObject() {
        try {
            return this.delegate.getImage();
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
            return null;
        }
    }

    @Override
    public final NativeAd.Image getIcon() {
        return this.mainImage;
    }

    @Override
    public final List<NativeAd.Image> getImages() {
        return this.images;
    }

    @Override
    public final CharSequence getHeadline() {
        try {
            return this.delegate.getHeadline();
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
            return null;
        }
    }

    @Override
    public final CharSequence getBody() {
        try {
            return this.delegate.getBody();
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
            return null;
        }
    }

    @Override
    public final CharSequence getCallToAction() {
        try {
            return this.delegate.getCallToAction();
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
            return null;
        }
    }

    @Override
    public final CharSequence getAdvertiser() {
        try {
            // The advertiser text comes from the delegate's store value.
            return this.delegate.getStore();
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
            return null;
        }
    }

    @Override
    public final Double getStarRating() {
        try {
            double starRating = this.delegate.getStarRating();
            // -1 means no rating is available
            if (starRating == -1.0d) {
                return null;
            }
            // Any other value is boxed, so 4.5 returns Double 4.5 and only -1.0 maps to null.
            return Double.valueOf(starRating);
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
            return null;
        }
    }

    @Override
    public final CharSequence getPrice() {
        try {
            return this.delegate.getPrice();
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
            return null;
        }
    }

    @Override
    public final Object getExtras() {
        return getMediaViewObject();
    }

    @Override
    public final VideoController getVideoController() {
        try {
            // The same VideoController is returned every time; it receives the delegate's
            // controller only when that is non-null, so after a failure or a null it is returned
            // as it was.
            if (this.delegate.getVideoController() != null) {
                this.videoController.setVideoController(this.delegate.getVideoController());
            }
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("Exception occurred while getting video controller", e);
        }
        return this.videoController;
    }
}
