/*
 * Copies an image's drawable, URI and scale out of a remote NativeAdImage into plain fields, so
 * the getters never make a remote call. Each read has its own try block, so one failing call
 * leaves the other two values intact.
 */
package ads.formats;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

@Keep
public final class NativeImageAdapter extends ads.nativeads.NativeAd.Image {
    public final NativeAdImage source;
    public final Drawable image;
    public final Uri uri;
    public final double scale;

    /**
     * Reads drawable, URI and scale once at construction; a failing remote call is logged and
     * leaves that field null, or 1.0 for scale.
     */
    public NativeImageAdapter(NativeAdImage source) {
        double value;
        Drawable drawable;
        this.source = source;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            d.a.b.b.d.IObjectWrapper wrappedImage = this.source.getImage();
            // The wrapper is read again through the platform IObjectWrapper and then unwrapped. A
            // null wrapper gives a null drawable, and an unwrapped object that is not a Drawable
            // would fail the cast.
            drawable = wrappedImage != null ? (Drawable) com.google.android.gms.dynamic.ObjectWrapper.unwrap(
                    com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(wrappedImage.asBinder())) : null;
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
            drawable = null;
        }
        this.image = drawable;
        Uri imageUri = null;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            imageUri = this.source.getUri();
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
        }
        this.uri = imageUri;
        // Set before the call so that a throwing getStarRating leaves the scale at 1.0.
        value = 1.0d;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The image's getStarRating carries its scale (AdLoaderFactory fills it from "scale").
            value = this.source.getStarRating();
        } catch (RemoteException e) {
            AdsLog.errorWithThrowable("", e);
        }
        this.scale = value;
    }

    @Override
    public final Drawable getDrawable() {
        return this.image;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final double getScale() {
        return this.scale;
    }
}
