package ads.nativeads;

import com.google.android.gms.ads.VideoController;

import java.util.List;

/**
 * Does not extend NativeAd, so NativeAdViewHolder has a separate setNativeAd overload for it; its
 * extras must also be a NativeAdExtras.
 */
public abstract class NativeUnifiedAd {
	/**
	 * Listener to receive a callback when a unified native ad is loaded.
	 */
	public interface Listener {
		/**
		 * Called with the loaded {@link NativeUnifiedAd}.
		 */
		void onNativeAdLoaded(NativeUnifiedAd ad);
	}

	/**
	 * Returns headline.
	 */
	public abstract String getHeadline();

	/**
	 * Returns list of {@link NativeAd.Image} objects.
	 */
	public abstract List<NativeAd.Image> getImages();

	/**
	 * Returns body.
	 */
	public abstract String getBody();

	/**
	 * Returns call to action.
	 */
	public abstract String getCallToAction();

	/**
	 * Returns advertiser.
	 */
	public abstract String getAdvertiser();

	/**
	 * Returns the {@link VideoController} of this ad.
	 */
	public abstract VideoController getVideoController();

	/**
	 * Returns {@link NativeAd.Image}.
	 */
	public abstract NativeAd.Image getIcon();

	/**
	 * Returns price.
	 */
	public abstract String getPrice();

	/**
	 * Returns store.
	 */
	public abstract String getStore();

	/**
	 * Returns the star rating.
	 */
	public abstract Double getStarRating();

	/**
	 * Returned untyped, so callers must cast to the expected media type.
	 */
	public abstract Object getMediaContent();

	/**
	 * Returns the extras object of this ad.
	 */
	public abstract Object getExtras();
}
