package ads.formats;

/**
 * Both signals and token are delivered as futures keyed by player app ids.
 */
public interface AsyncSignalProvider {
    AdFuture<String> fetchSignalsAsync(String playerAppIds);

    AdFuture<String> fetchTokenAsync(String playerAppIds);
}
