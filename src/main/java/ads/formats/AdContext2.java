package ads.formats;

/**
 * Told when an ad web view's client lets the first web link navigate in place (the click of an
 * ad whose links open in the web view); the client also hands it to the overlays it launches.
 */
public interface AdContext2 {
    void onNavigate();
}
