/*
 * Adapts one NativeAdData object to UnifiedNativeMapperStub, so a caller across a binder can read
 * the ad's text, images, rating and views and drive view tracking. Most getters pass values
 * straight through from the wrapped ad. Absent views or images come back as null rather than
 * wrapped nulls. View and map handles arrive as IObjectWrapper and are unwrapped to local objects
 * before being forwarded. The only state is the wrapped ad, set once by the constructor.
 */
package ads.formats;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import d.a.b.b.a.e.NativeAdData;
import ads.nativeads.NativeAd;
import ads.wrapper.RemoteObjectWrapper;
import d.a.b.b.d.IObjectWrapper;

@Keep
public final class NativeAdWrapper4 extends UnifiedNativeMapperStub {

    public final NativeAdData nativeAd;

    public NativeAdWrapper4(final NativeAdData nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final String getBody() {
        return nativeAd.getHeadline();
    }

    @Override
    public final AdChoicesInfo getAttribution() {
        return null;
    }

    @Override
    public final String getCallToAction() {
        return nativeAd.getCallToAction();
    }

    @Override
    public final List getImages() {
        final List<NativeAd.Image> sourceImages = nativeAd.getImages();
        final List<NativeAdImage> images = new ArrayList<>();
        // A null image list from the ad gives an empty list, not null, and each source image
        // becomes an ImageInfo holding its drawable, URI and scale.
        if (sourceImages != null) {
            for (final NativeAd.Image sourceImage : sourceImages) {
                images.add(new ImageInfo(sourceImage.getDrawable(), sourceImage.getUri(), sourceImage.getScale()));
            }
        }
        return images;
    }

    @Override
    public final void recordImpression(final IObjectWrapper viewHandle) {
        this.nativeAd.handleClick((View) unwrap(viewHandle));
    }

    @Override
    public final void trackView(final IObjectWrapper viewHandle, final IObjectWrapper mapHandle, final IObjectWrapper otherMapHandle) {
        // Both handles must wrap a HashMap, because any other Map type throws ClassCastException
        // here, before trackViews runs.
        final HashMap map = (HashMap) unwrap(mapHandle);
        final HashMap map2 = (HashMap) unwrap(otherMapHandle);
        this.nativeAd.trackViews((View) unwrap(viewHandle), map, map2);
    }

    @Override
    public final String getStore() {
        return this.nativeAd.getStore();
    }

    @Override
    public final IObjectWrapper getMediaView() {
        final View advertiser = this.nativeAd.getMediaView();
        // When there is no media view, the method returns null instead of a wrapper around null.
        if (advertiser == null) {
            return null;
        }
        return RemoteObjectWrapper.wrap(advertiser);
    }

    @Override
    public final NativeAdImage getImage() {
        final NativeAd.Image rating = this.nativeAd.getIcon();
        // A missing icon gives null, and otherwise the icon is copied into a new ImageInfo.
        if (rating != null) {
            return new ImageInfo(rating.getDrawable(), rating.getUri(), rating.getScale());
        }
        return null;
    }

    // -1.0 stands for "no rating available"
    @Override
    public final double getStarRating() {
        // The rating is a reference compared against null and then returned as a double, so this
        // check keeps a null value from being unboxed into a NullPointerException.
        if (this.nativeAd.getRatingValue() != null) {
            return this.nativeAd.getRatingValue();
        }
        return -1.0;
    }

    @Override
    public final IObjectWrapper getAdChoicesContent() {
        final Object content = this.nativeAd.getAdChoicesView();
        if (content == null) {
            return null;
        }
        return RemoteObjectWrapper.wrap(content);
    }

    @Override
    public final Bundle getExtras() {
        return this.nativeAd.getExtras();
    }

    @Override
    public final VideoController getVideoController() {
        // With no ad view there is no delegate to hand back, so the caller gets null.
        if (this.nativeAd.getAdView() != null) {
            return this.nativeAd.getAdView().getDelegate();
        }
        return null;
    }

    @Override
    public final String getHeadline() {
        return this.nativeAd.getPrice();
    }

    @Override
    public final void untrackView(final IObjectWrapper viewHandle) {
        this.nativeAd.untrackView((View) unwrap(viewHandle));
    }

    @Override
    public final String getStoreName() {
        return this.nativeAd.getCallToAction();
    }

    @Override
    public final String getAdvertiserName() {
        return this.nativeAd.getBody();
    }

    @Override
    public final void destroy() {
        this.nativeAd.destroy();
    }

    @Override
    public final boolean hasVideoContent() {
        return this.nativeAd.hasVideoContent();
    }

    @Override
    public final IObjectWrapper getMediaContentView() {
        // This returns the same media view as getMediaView, wrapped the same way, and null when
        // the ad has none.
        final View view = this.nativeAd.getMediaView();
        if (view == null) {
            return null;
        }
        return RemoteObjectWrapper.wrap(view);
    }

    @Override
    public final boolean getOverrideImpressions() {
        return this.nativeAd.isOverrideImpressionRecording();
    }

    /** The object a view or map handle from the caller's side stands for. */
    private static Object unwrap(final IObjectWrapper handle) {
        // The handle is rebuilt from its binder as the Play services IObjectWrapper type so
        // ObjectWrapper.unwrap can recover the wrapped object. A null handle throws on asBinder.
        return com.google.android.gms.dynamic.ObjectWrapper.unwrap(
                com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(handle.asBinder()));
    }
}
