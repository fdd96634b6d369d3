/*
 * A task that, when run, passes a stored key to a UrlPinger built from a second string. onStop
 * does nothing.
 */
package ads.formats;

import android.content.Context;
import ads.adapter.AdServiceLocator;

@Keep
public final class PrefsHandler extends AbstractTask {
    public final Callback4 store;
    public final String key;

    public PrefsHandler(Context context, String str, String str2) {
        // The third argument becomes the key; the second goes to the signal factory, and the
        // result becomes the UrlPinger's input.
        this(str2, AdServiceLocator.getSignalFactory().createSignal(context, str));
    }

    public PrefsHandler(String str, String str2) {
        this.store = new UrlPinger(str2);
        this.key = str;
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void runTask() {
        this.store.invoke(this.key);
    }
}
