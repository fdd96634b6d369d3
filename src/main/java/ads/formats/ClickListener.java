package ads.formats;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Hears the clicks and touches of an ad's view (ClickTouchForwarder passes a web view's on). A
 * click goes on only once {@link #checkAndRecord} lets it: the same kind of event within
 * {@link #DEDUP_WINDOW_MS} of the last one is a repeat and is dropped.
 */
public abstract class ClickListener implements View.OnClickListener, View.OnTouchListener {
    public static final String CLICK_TYPE = "click";
    /** Events of one kind closer together than this count once. */
    public static final long DEDUP_WINDOW_MS = 1000;

    public final Map<String, Long> lastEventTimes = new HashMap<>();

    /** Records an event of the given kind; true when it is not a repeat of the last one. */
    public static boolean checkAndRecord(ClickListener listener, String type) {
        long now = SystemClock.elapsedRealtime();
        synchronized (listener.lastEventTimes) {
            Long last = listener.lastEventTimes.get(type);
            listener.lastEventTimes.put(type, now);
            return last == null || now - last >= DEDUP_WINDOW_MS;
        }
    }
}
