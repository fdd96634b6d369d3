package ads.nativeads;

import com.google.android.gms.ads.VideoController;

import java.util.List;

/**
 * Represents a simplified native ad.
 */
public abstract class SimpleNativeAd extends NativeAd {
	/**
	 * Listener to receive a callback when a simple native ad is loaded.
	 */
	public interface Listener {
		/**
		 * Called with the loaded {@link SimpleNativeAd}.
		 */
		void onSimpleAdLoaded(SimpleNativeAd ad);
	}

	/**
	 * These text accessors return CharSequence; there are no call-to-action, store or star-rating
	 * accessors here.
	 */
	public abstract CharSequence getHeadline();
	public abstract Image getIcon();
	public abstract CharSequence getBody();
	public abstract CharSequence getAdvertiser();
	public abstract List<Image> getImages();
	public abstract CharSequence getPrice();
	public abstract VideoController getVideoController();
}
