package ads.formats;

/**
 * The listener of an ad's video player view (zzaov); the player's runnables call it on the main
 * thread ({@link ControllerStopTask}, {@link DeferredRunnable}, {@link DeferredCallback},
 * {@link DeferredCallRunnable}, {@link DelegatingRunnable}).
 */
public interface VideoPlayerListener {
    void stop();

    void do__3();

    void do__4(int what, int extra);

    void for__2();

    void if__2();
}
