package ads.adapter;

import ads.formats.AdEvent;
import ads.formats.AdResponseInfo;

/**
 * Dispatches the given ad event.
 */
public final class DispatchRunnable implements Runnable {
	public final AdsDispatcher dispatcher;
	public final AdEvent event;

	public DispatchRunnable(AdsDispatcher dispatcher, AdEvent event) {
		this.dispatcher = dispatcher;
		this.event = event;
	}
	
	@Override
	public final void run() {
		// The event is wrapped in an AdResponseInfo whose other seven fields are all null.
		dispatcher.dispatch(new AdResponseInfo(event, null, null, null, null, null, null, null));
	}
}
