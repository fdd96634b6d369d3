package ads.formats;

/**
 * Told after each ActiveViewTracker update that got through, and when its last client is removed
 * (isActive() is then false).
 */
public interface ActiveViewListener {
    void onActiveViewChanged(ActiveViewTracker tracker);
}
