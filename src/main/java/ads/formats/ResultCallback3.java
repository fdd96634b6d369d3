package ads.formats;

/**
 * Single-method callback that receives the viewability state ActiveViewUnit measured (the ad web
 * views take it as onViewabilityChanged).
 */
public interface ResultCallback3 {
    void onViewabilityChanged(ViewabilityState state);
}
