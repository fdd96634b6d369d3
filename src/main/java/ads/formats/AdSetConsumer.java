package ads.formats;

import java.util.HashSet;

/** Takes the ads {@link SignalCollector#buildSignals} has just reported, before it clears them. */
public interface AdSetConsumer {
    void accept(HashSet<AdEntry> ads);
}
