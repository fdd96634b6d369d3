package ads.nativeads;

import com.google.android.gms.ads.VideoController;

import java.util.List;

/**
 * Represents an app install ad.
 */
public abstract class NativeAppInstallAd extends NativeAd {
	/**
	 * Listener to receive a callback when an app install ad is loaded.
	 */
	public interface Listener {
		/**
		 * Called with the loaded {@link NativeAppInstallAd}.
		 */
		void onNativeAdAssetsLoaded(NativeAppInstallAd ad);
	}

	/**
	 * Returns headline.
	 */
	public abstract CharSequence getHeadline();

	/**
	 * Returns list of {@link NativeAd.Image} objects.
	 */
	public abstract List<Image> getImages();

	/**
	 * Returns body.
	 */
	public abstract CharSequence getBody();

	/**
	 * Returns {@link NativeAd.Image}.
	 */
	public abstract Image getIcon();

	/**
	 * Returns call to action.
	 */
	public abstract CharSequence getCallToAction();

	/**
	 * Returns advertiser.
	 */
	public abstract CharSequence getAdvertiser();

	/**
	 * Returns the star rating.
	 */
	public abstract Double getStarRating();

	/**
	 * Returns the {@link VideoController} of this ad.
	 */
	public abstract VideoController getVideoController();

	/**
	 * Returns price.
	 */
	public abstract CharSequence getPrice();
}
