/*
 * Signal provider whose signal and token futures both complete at once with null, whatever
 * parameters are passed.
 */
package ads.formats;

@Keep
public final class EmptyStringFetcher implements AsyncSignalProvider {
    @Override
    public final ListenableFuture<String> fetchSignalsAsync(String fetcherParams) {
        return Futures.immediateFuture(null);
    }

    @Override
    public final ListenableFuture<String> fetchTokenAsync(String params) {
        return Futures.immediateFuture(null);
    }
}
