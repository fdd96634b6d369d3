package ads.formats;

/**
 * The legacy mediation API's listener side (com.google.ads ErrorCode events): it holds the
 * mediation adapter listener that RemoteCallRunnable tells a failure's code on the UI thread.
 */
public final class ErrorNotifier {
    private final AdServiceListener adNotifier;

    public ErrorNotifier(AdServiceListener adNotifier) {
        this.adNotifier = adNotifier;
    }

    public static AdServiceListener getAdNotifier(ErrorNotifier notifier) {
        return notifier.adNotifier;
    }
}
