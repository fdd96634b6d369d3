/*
 * Defers one dispatch: when run, it wraps the held AdContext3 in an AdResponseInfo and hands it to
 * the adapter's dispatch.
 */
package ads.adapter;

import ads.formats.AdContext3;
import ads.formats.AdResponseInfo;

public final class DispatchRunnable2 implements Runnable {

    public final AdInitParams adapter;
    public final AdContext3 data;

    public DispatchRunnable2(AdInitParams adapter, AdContext3 data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public final void run() {
        // Every other field of the response is null.
        adapter.dispatch(new AdResponseInfo(data, null, null, null, null, null, null, null));
    }
}
