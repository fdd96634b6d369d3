package ads.adapter;

import ads.formats.LoaderSettings;

import java.util.concurrent.Callable;

public final class AdResultCallable implements Callable {
    public final SearchAdWebView owner;

    public AdResultCallable(SearchAdWebView searchAdWebView) {
        this.owner = searchAdWebView;
    }

    @Override
    public final Object call() {
        // The click-signal client of the search ad. The tree's LoaderSettings holds no signal
        // generator (no signal code is in the tree), so it is built without the SDK version and
        // context the first commit passed to a generator.
        LoaderSettings settings = new LoaderSettings();
        return settings;
    }
}
