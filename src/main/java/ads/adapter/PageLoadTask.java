/*
 * Loads the search ad page without blocking the UI thread. In the background it waits for the
 * loader's settings future, stores the result as the loader's url interceptor, and builds the
 * query url. Back on the UI thread it loads that url into the loader's web view.
 */
package ads.adapter;

import android.os.AsyncTask;

import ads.formats.Flags2;
import ads.formats.FlagStore;
import ads.formats.AdsLog;
import ads.formats.LoaderSettings;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class PageLoadTask extends AsyncTask {

    public final SearchAdWebView loader;

    public PageLoadTask(SearchAdWebView loader) {
        super();
        this.loader = loader;
    }

    /** Waits up to the configured timeout for the interceptor, then builds the url to load. */
    public final String fetchUrl(Void... voids) {
        try {
            // A timeout, interruption or failed future is only logged, so the url is still built,
            // just without a new interceptor.
            SearchAdWebView.setUrlInterceptor(loader,
                    (LoaderSettings) SearchAdWebView.getLoadFuture(loader).get(FlagStore.getMetricsSink().fetchFlag(Flags2.LOAD_TIMEOUT),
                                               TimeUnit.MILLISECONDS));
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            AdsLog.warnWithThrowable("", e);
        }

        return loader.buildQueryUrl();
    }

    @Override
    public final void onPostExecute(Object object) {
        String address = (String) object;

        // Nothing is loaded when the web view is gone or no url was built.
        if (SearchAdWebView.getWebView(loader) != null && address != null) {
            SearchAdWebView.getWebView(loader).loadUrl(address);
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        return fetchUrl((Void[]) params);
    }
}
