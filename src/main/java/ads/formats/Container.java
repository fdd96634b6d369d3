package ads.formats;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import ads.adapter.AdServiceLocator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The content fetcher AdsManager.startFetching starts (once the content-url or content-vertical
 * flag is on): a daemon thread that every few seconds has the current activity's views read on
 * the main thread ({@link ViewRunnable} -> {@link #processView}) and keeps their text in the
 * {@link FetchState}. Failures go to the error reporter. The texts of the screen's text views and
 * the page texts of its web views on screen ({@link PageTextExtractor}) go into the state's
 * signature texts.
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
        fetchState.startScreen();
        collectSigned(view);
    }

    /** Adds the shown text views' texts and starts reading the web views' page texts. */
    public final void collectSigned(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            new PageTextExtractor(this, fetchState, (WebView) view, view.getGlobalVisibleRect(new Rect())).run();
        } else if (view instanceof TextView) {
            CharSequence shown = ((TextView) view).getText();
            if (shown != null && shown.length() > 0) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                fetchState.addText(shown.toString(), location[0], location[1], view.getWidth(), view.getHeight());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectSigned(group.getChildAt(i));
            }
        }
    }

    /**
     * What a web view's PageTextExtractor got ({"text": innerText}): the text of a web view on
     * screen goes into state with the web view's box; an empty or malformed answer adds nothing.
     */
    public final void processWebViewText(FetchState state, WebView webView, String value, boolean onScreen) {
        if (!onScreen || TextUtils.isEmpty(value)) {
            return;
        }
        try {
            String text = new JSONObject(value).optString("text");
            if (!TextUtils.isEmpty(text)) {
                int[] location = new int[2];
                webView.getLocationOnScreen(location);
                state.addText(text, location[0], location[1], webView.getWidth(), webView.getHeight());
            }
        } catch (JSONException e) {
            AdsLog.debug("Json string may be malformed.");
        } catch (Throwable e) {
            AdsLog.debugWithThrowable("Failed to get webview content.", e);
            reporter.reportError(e, "ContentFetchTask.processWebViewText");
        }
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
