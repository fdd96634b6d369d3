package ads.events;

/**
 * Listeners receive a callback when a custom rendered ad has been loaded.
 */
public interface CustomRenderedAdLoadedListener {
	/**
	 * Called with the loaded ad.
	 */
	void onCustomRenderedAdLoaded(NativeAdSource ad);
}
