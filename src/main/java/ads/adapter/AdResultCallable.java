/*
 * When called, builds a LoaderSettings around signals generated from the owner's request info and
 * context, with the final flag false. It returns the result as a plain Object because the Callable
 * is raw.
 */
package ads.adapter;

import ads.formats.LoaderSettings;
import ads.formats.SignalGenerator;

import java.util.concurrent.Callable;

public final class AdResultCallable implements Callable {
    public final SearchAdWebView owner;

    public AdResultCallable(SearchAdWebView searchAdWebView) {
        this.owner = searchAdWebView;
    }

    @Override
    public final Object call() {
        SignalGenerator generator = SignalGenerator.generateSignals(SearchAdWebView.getRequestInfo(this.owner).do__2, SearchAdWebView.getContext(this.owner), false);
        LoaderSettings settings = new LoaderSettings(generator);
        return settings;
    }
}
