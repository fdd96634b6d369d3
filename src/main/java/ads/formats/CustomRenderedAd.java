package ads.formats;

import ads.events.NativeAdSource;

/**
 * The custom rendered ad an app's CustomRenderedAdLoadedListener receives: the ad manager's ad
 * (NativeAdCallbacks: its advertiser, content, media view, impression and destroy).
 */
@Keep
public final class CustomRenderedAd implements NativeAdSource {
    public final NativeAdCallbacks ad;

    public CustomRenderedAd(NativeAdCallbacks ad) {
        this.ad = ad;
    }
}
