package ads.adapter;

/**
 * A notification with no arguments, posted as a Runnable through ActionRunnable or CallbackRunner.
 */
public interface Listener {
    void notifyListener();
}
