/*
 * Forwards listener registration to the InterstitialAd in delegate, which must be set before the
 * call.
 */
package ads.events;

import ads.formats.InterstitialAd;

public final class AdDelegate {
	public InterstitialAd delegate;

	public final void setOnCustomRenderedAdLoadedListener(CustomRenderedAdLoadedListener listener) {
		delegate.setOnCustomRenderedAdLoadedListener(listener);
	}
}
