package ads.formats;

/**
 * The check ViewVisibilityTracker.scheduleCheck posts to the main thread.
 */
public final class PostedCheck implements Runnable {
    public final ViewVisibilityTracker tracker;

    public PostedCheck(ViewVisibilityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        ViewVisibilityTracker.refreshVisibility(this.tracker);
    }
}
