/*
 * A deferred call: the listener and payload are fixed at construction, but payload.parent is read
 * only when execute runs.
 */
package ads.adapter;

import ads.formats.ActiveViewUnit;
import ads.formats.AdResponseInfo;
import ads.formats.Executable;

/**
 * Passes the payload's parent to the listener.
 */
public final class AddListenerTask implements Executable {
	public final ActiveViewUnit listener;
	public final AdResponseInfo payload;

	public AddListenerTask(ActiveViewUnit listener, AdResponseInfo payload) {
		this.listener = listener;
		this.payload = payload;
	}

	@Override
	public final void execute() {
		listener.addListener(payload.parent);
	}
}
