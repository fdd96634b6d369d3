package ads.formats;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ads.adapter.AdServiceLocator;

/**
 * The content fetcher AdsManager.startFetching starts (once the content-url or content-vertical
 * flag is on): a daemon thread that every few seconds has the current activity's views read on
 * the main thread ({@link ViewRunnable} -> {@link #processView}) and keeps their text in the
 * {@link FetchState}. Failures go to the error reporter.
 */
public final class Container implements Runnable {
    /** Time between two looks at the current screen. */
    public static final long FETCH_INTERVAL_MS = 3000;

    public final FetchState fetchState;
    public final ErrorReporter reporter;
    public final Object lock = new Object();
    public Thread thread;

    public Container(FetchState fetchState, ErrorReporter reporter) {
        this.fetchState = fetchState;
        this.reporter = reporter;
    }

    /** Starts the fetch thread; a second call while it runs does nothing. */
    public final void start() {
        synchronized (lock) {
            if (thread != null && thread.isAlive()) {
                return;
            }
            thread = new Thread(this, "ContentFetchTask");
            thread.setDaemon(true);
            thread.start();
        }
    }

    @Override
    public final void run() {
        while (!Thread.currentThread().isInterrupted()) {
            try {
                Activity activity = AdServiceLocator.getNetworkInfo().getCurrentActivity();
                if (activity != null && activity.getWindow() != null) {
                    View root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                    if (root != null) {
                        ActivityInfo.runOnUiThread(new ViewRunnable(this, root));
                    }
                }
                Thread.sleep(FETCH_INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            } catch (Exception e) {
                AdsLog.errorWithThrowable("Error in ContentFetchTask", e);
                reporter.reportError(e, "ContentFetchTask.run");
            }
        }
    }

    /** Reads the text shown under view (on the main thread) into the fetch state. */
    public final void processView(View view) {
        StringBuilder text = new StringBuilder();
        collectText(view, text);
        fetchState.record(text.toString().trim());
    }

    public static void collectText(View view, StringBuilder text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence shown = ((TextView) view).getText();
            if (shown != null && shown.length() > 0) {
                text.append(shown).append(' ');
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), text);
            }
        }
    }
}
