package d.a.b.b.a.f;

/**
 * The app's ad metadata listener: told when the ad's metadata (InterstitialAd.getAdMetadata)
 * has changed.
 */
public interface EventCallback {
    void execute();
}
