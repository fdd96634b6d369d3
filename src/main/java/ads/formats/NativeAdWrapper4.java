package ads.formats;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import d.a.b.b.a.e.NativeAdData;
import sdk.mobile.platform.services.api.nativead.NativeAdAssets;
import sdk.mobile.platform.services.wrapping.ObjectHandle;
import sdk.mobile.platform.services.wrapping.ObjectHandles;

/**
 * Adapts one NativeAdData to the mapper interface, unwrapping incoming view handles and wrapping
 * outgoing views.
 */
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
    public final NativeAdIcon getIcon() {
        // This wrapper never supplies an icon.
        return null;
    }

    @Override
    public final String getCallToAction() {
        return nativeAd.getActionLabel();
    }

    @Override
    public final List getImages() {
        // A null source list gives an empty list, so callers never receive null here.
        final List<NativeAdAssets.Image> sourceImages = nativeAd.getStore();
        final List<NativeAdImage> images = new ArrayList<>();
        if (sourceImages != null) {
            for (final NativeAdAssets.Image sourceImage : sourceImages) {
                // Each source image is copied into an ImageInfo with its drawable, URI and scale.
                images.add(new ImageInfo(sourceImage.getDrawable(), sourceImage.getUri(), sourceImage.getScale()));
            }
        }
        return images;
    }

    @Override
    public final void recordImpression(final ObjectHandle viewHandle) {
        this.nativeAd.overrideClickHandling((View) ObjectHandles.unwrap(viewHandle));
    }

    @Override
    public final void trackView(final ObjectHandle viewHandle, final ObjectHandle mapHandle, final ObjectHandle otherMapHandle) {
        // Both handles must wrap a HashMap; any other type fails with ClassCastException.
        final HashMap map = (HashMap) ObjectHandles.unwrap(mapHandle);
        final HashMap map2 = (HashMap) ObjectHandles.unwrap(otherMapHandle);
        this.nativeAd.trackViews((View) ObjectHandles.unwrap(viewHandle), map, map2);
    }

    @Override
    public final String getStore() {
        return this.nativeAd.getSourceName();
    }

    @Override
    public final ObjectHandle getMediaView() {
        final View advertiser = this.nativeAd.getAdvertiser();
        // A missing view returns null rather than a handle around null.
        if (advertiser == null) {
            return null;
        }
        return ObjectHandles.wrap(advertiser);
    }

    @Override
    public final NativeAdImage getImage() {
        final NativeAdAssets.Image rating = this.nativeAd.getRating();
        // Without a rating image the result is null.
        if (rating != null) {
            return new ImageInfo(rating.getDrawable(), rating.getUri(), rating.getScale());
        }
        return null;
    }

    // -1.0 stands for "no rating available"
    @Override
    public final double getStarRating() {
        // A non-null value, including 0.0, is passed through unchanged.
        if (this.nativeAd.getStarRating() != null) {
            return this.nativeAd.getStarRating();
        }
        return -1.0;
    }

    @Override
    public final ObjectHandle getAdChoicesContent() {
        final Object content = this.nativeAd.getAdChoicesContent();
        // As with the media view, null stays null rather than being wrapped.
        if (content == null) {
            return null;
        }
        return ObjectHandles.wrap(content);
    }

    @Override
    public final Bundle getExtras() {
        return this.nativeAd.getExtras();
    }

    @Override
    public final VideoController getVideoController() {
        // Without an ad view there is no video controller.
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
    public final void untrackView(final ObjectHandle viewHandle) {
        this.nativeAd.untrackView((View) ObjectHandles.unwrap(viewHandle));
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
    public final ObjectHandle getMediaContentView() {
        final View view = this.nativeAd.getMediaContentView();
        if (view == null) {
            return null;
        }
        return ObjectHandles.wrap(view);
    }

    @Override
    public final boolean getOverrideImpressions() {
        return this.nativeAd.isOverridingImpressions();
    }
}
