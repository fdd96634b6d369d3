/*
 * Holds a drawable, a URI and a double and exposes them through the NativeAdImageStub getters. All
 * three are fixed at construction.
 */
package ads.formats;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import ads.wrapper.RemoteObjectWrapper;

import d.a.b.b.d.IObjectWrapper;

@Keep
public final class ImageInfo extends NativeAdImageStub {
    public final Drawable drawable;
    public final double starRating;
    public final Uri uri;

    public ImageInfo(Drawable drawable, Uri uri, double starRating) {
        this.drawable = drawable;
        this.uri = uri;
        this.starRating = starRating;
    }

    @Override // ads.formats.NativeAdImageStub
    public final IObjectWrapper getImage() {
        // The drawable is wrapped on each call, so callers receive an IObjectWrapper rather than
        // the Drawable itself.
        return RemoteObjectWrapper.wrap(this.drawable);
    }

    @Override // ads.formats.NativeAdImageStub
    public final Uri getUri() {
        return this.uri;
    }

    @Override // ads.formats.NativeAdImageStub
    public final double getStarRating() {
        return this.starRating;
    }
}
