/*
 * Adapts an AdViewInterface delegate to the NativeUnifiedAd API. The constructor reads the image
 * list, media content and icon from the delegate once and keeps them in final fields. getImages
 * and getIcon return these stored values, while every other getter calls the delegate each time. A
 * RemoteException is logged and most getters then return null, so callers must expect null.
 * Several getters return a delegate value with a different name: getHeadline returns getStore, and
 * getAdvertiser returns getHeadline.
 */
package ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.VideoController;
import ads.nativeads.NativeAd;
import ads.nativeads.NativeUnifiedAd;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class NativeAdWrapper extends NativeUnifiedAd {
    public final NativeImageAdapter mainImage;
    public final List<NativeAd.Image> images = new ArrayList<>();
    public final AdViewInterface delegate;
    public final NativeAd.AttributionInfo icon;
    public final VideoController videoController = new VideoController();

    public NativeAdWrapper(AdViewInterface delegate) {
        // Results go into locals first, so each final field is assigned exactly once even when a
        // remote call throws.
        NativeAd.AttributionInfo imageSet = null;
        NativeImageAdapter nativeImageAdapter = null;
        this.delegate = delegate;
        try {
            // Elements that are not IBinder instances are skipped, and so is a null list.
            List images = this.delegate.getImages();
            if (images != null) {
                for (Object obj : images) {
                    NativeAdImage image;
                    if (obj instanceof IBinder) {
                        IBinder iBinder = (IBinder) obj;
                        if (iBinder != null) {
                            // A binder from this process returns its local object, which is used
                            // directly; otherwise a NativeImageProxy wraps the binder.
                            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                            if (queryLocalInterface instanceof NativeAdImage) {
                                image = (NativeAdImage) queryLocalInterface;
                            } else {
                                image = new NativeImageProxy(iBinder);
                            }
                        } else {
                            image = null;
                        }
                    } else {
                        image = null;
                    }
                    if (image != null) {
                        this.images.add(new NativeImageAdapter(image));
                    }
                }
            }
        } catch (RemoteException e) {
            // A failure part-way through keeps the images already added, and the constructor goes
            // on to the media content.
            AdsLog.errorWithThrowable("", e);
        }
        try {
            NativeAdImage mediaContent = this.delegate.getMediaContent();
            if (mediaContent != null) {
                nativeImageAdapter = new NativeImageAdapter(mediaContent);
            }
        } catch (RemoteException e2) {
            AdsLog.errorWithThrowable("", e2);
        }
        // mainImage stays null when the delegate has no media content or the call failed.
        this.mainImage = nativeImageAdapter;
        try {
            // The delegate's getIcon is called twice, once for the null test and once to wrap its
            // result.
            if (this.delegate.getIcon() != null) {
                imageSet = new NativeAdImages(this.delegate.getIcon());
            }
        } catch (RemoteException e3) {
            AdsLog.errorWithThrowable("", e3);
        }
        this.icon = imageSet;
    }

    @Override
    public final String getHeadline() {
        try {
            return this.delegate.getStore();
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
            return null;
        }
    }

    @Override
    public final List<NativeAd.Image> getImages() {
        return this.images;
    }

    @Override
    public final String getBody() {
        try {
            return this.delegate.getPrice();
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
            return null;
        }
    }

    @Override
    public final String getCallToAction() {
        try {
            return this.delegate.getBody();
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
            return null;
        }
    }

    @Override
    public final Double getStarRating() {
        try {
            double starRating = this.delegate.getStarRating();
            // A rating of exactly -1.0 is returned as null; any other value is boxed.
            if (starRating == -1.0d) {
                return null;
            }
            return Double.valueOf(starRating);
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
            return null;
        }
    }

    @Override
    public final String getStore() {
        try {
            return this.delegate.getAdvertiser();
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
            return null;
        }
    }

    @Override
    public final String getPrice() {
        try {
            return this.delegate.getBodyText();
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
            return null;
        }
    }

    @Override
    public final String getAdvertiser() {
        try {
            return this.delegate.getHeadline();
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
            return null;
        }
    }

    /**
     * Returns the adapter built from the delegate's media content, not the icon field.
     */
    @Override
    public final NativeAd.Image getIcon() {
        return this.mainImage;
    }

    /**
     * The same VideoController instance is returned every time. It is bound to the delegate's
     * controller whenever the delegate has one, and after a failure it is returned without being
     * bound again.
     */
    @Override
    public final VideoController getVideoController() {
        try {
            if (this.delegate.getVideoController() != null) {
                this.videoController.setVideoController(this.delegate.getVideoController());
            }
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("Exception occurred while getting video controller", e);
        }
        return this.videoController;
    }

    @Override
    public final Object getMediaContent() {
        try {
            IObjectWrapper wrappedAd = this.delegate.getWrappedAd();
            if (wrappedAd != null) {
                // A null wrapper from the delegate gives null media content.
                return ObjectWrapper.unwrap(wrappedAd);
            }
            return null;
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
            return null;
        }
    }

    /**
     * Returns the delegate's AdChoices icon wrapper, or null on RemoteException; getExtras returns
     * the same value.
     */
    public final IObjectWrapper getImage() {
        try {
            return this.delegate.getAdChoicesIcon();
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
            return null;
        }
    }

    @Override
    public final Object getExtras() {
        return getImage();
    }
}
