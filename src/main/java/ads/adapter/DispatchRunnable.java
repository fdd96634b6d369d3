/*
 * When run, puts the stored event into a fresh AdResponseInfo as its first argument, with all
 * seven other arguments null, and passes that to loadHtml.
 */
package ads.adapter;

import ads.formats.AdContext3;
import ads.formats.AdResponseInfo;
import ads.formats.HtmlLoadListener;

/**
 * Dispatches the given ad event.
 */
public final class DispatchRunnable implements Runnable {
	public final HtmlLoadListener dispatcher;
	public final AdContext3 event;

	public DispatchRunnable(HtmlLoadListener dispatcher, AdContext3 event) {
		this.dispatcher = dispatcher;
		this.event = event;
	}
	
	@Override
	public final void run() {
		dispatcher.loadHtml(new AdResponseInfo(event, null, null, null, null, null, null, null));
	}
}
