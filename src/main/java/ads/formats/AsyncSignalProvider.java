/*
 * Fetches signals and a token for the given player app ids as futures, so callers need not block.
 */
package ads.formats;

public interface AsyncSignalProvider {
    ListenableFuture<String> fetchSignalsAsync(String playerAppIds);

    ListenableFuture<String> fetchTokenAsync(String playerAppIds);
}
