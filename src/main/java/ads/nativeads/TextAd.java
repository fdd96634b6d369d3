package ads.nativeads;

/**
 * ReadyListener receives the whole loaded ad; ValueListener receives the ad together with one text
 * value.
 */
public interface TextAd {
	/**
	 * Returns the text value of this ad.
	 */
	String getText();

	/**
	 * Listener for receiving notification when the text ad has been loaded.
	 */
	interface ReadyListener {
		/**
		 * Called when the text ad has loaded.
		 *
		 * @param text the loaded text ad.
		 */
		void onTextReady(TextAd text);
	}

	/**
	 * Listener for receiving a text value of a text ad.
	 */
	interface ValueListener {
		/**
		 * Called with a text value of the text ad.
		 *
		 * @param text      the text ad.
		 * @param textValue the text value.
		 */
		void onTextValue(TextAd text, String textValue);
	}
}
