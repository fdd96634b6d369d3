/*
 * AdBase subclass that stores only the native ad given to setNativeAd; every other setter and
 * loadAd ignore their arguments. createSession wraps this adapter in a LiteVersionAdapter, and the
 * static getNativeAd exposes the stored ad.
 */
package ads.formats;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzpl;

public final class NativeAdAdapter extends AdBase {
    /**
     * Null until setNativeAd is called; a later call replaces the earlier value.
     */
    public AdEventListener4 nativeAd;

    public static AdEventListener4 getNativeAd(NativeAdAdapter adapter) {
        return adapter.nativeAd;
    }

    @Override
    public final void setNativeAdMapper(AdEventListener3 padding) {
    }

    @Override
    public final void setNativeAd(AdEventListener4 newNativeAd) {
        this.nativeAd = newNativeAd;
    }

    @Override
    public final void setAdLoaderOptions(zzpl padding) {
    }

    @Override
    public final void setMediaContent(MediaContent padding) {
    }

    @Override
    public final void setVideoListener(AdEventListener5 padding) {
    }

    /**
     * Does nothing, so no load happens and the given listener is never called from here.
     */
    @Override
    public final void loadAd(String padding, AdRequestParams padding2, AdLoaderListener padding3) {
    }

    @Override
    public final void setAdViewOptions(PublisherAdViewOptions padding) {
    }

    @Override
    public final void setContentMapper(ResultCallbackInterface padding) {
    }

    @Override
    public final void attachAdRequest(AdResultCallback padding, zzjn padding2) {
    }

    @Override
    public final AdSession createSession() {
        return new LiteVersionAdapter(this);
    }
}
