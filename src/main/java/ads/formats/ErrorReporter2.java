package ads.formats;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The page's calendar event (MRAID createCalendarEvent, its parameters {@code summary},
 * {@code description}, {@code location}, {@code start} and {@code end} in ms): the calendar's
 * insert intent ({@link DialogClickListener} opens it), or the error back to the page as an
 * {@code onError} event with its message and the action ({@link DenyClickListener}).
 */
public final class ErrorReporter2 {
    public final AdWebView3 webView;
    public final Context context;
    public final Map<String, String> params;

    public ErrorReporter2(AdWebView3 webView, Context context, Map<String, String> params) {
        this.webView = webView;
        this.context = context;
        this.params = params;
    }

    public static Context access(ErrorReporter2 reporter) {
        return reporter.context;
    }

    public final Intent buildIntent() {
        Intent intent = new Intent(Intent.ACTION_EDIT).setData(CalendarContract.Events.CONTENT_URI);
        intent.putExtra(CalendarContract.Events.TITLE, params.get("summary"));
        intent.putExtra(CalendarContract.Events.DESCRIPTION, params.get("description"));
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, params.get("location"));
        long start = parseTime(params.get("start"));
        if (start > -1) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start);
        }
        long end = parseTime(params.get("end"));
        if (end > -1) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private static long parseTime(String value) {
        if (TextUtils.isEmpty(value)) {
            return -1;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public final void reportError(String message) {
        Map<String, String> event = new HashMap<>();
        event.put("message", message);
        event.put("action", "createCalendarEvent");
        if (webView != null) {
            webView.dispatchMapEvent("onError", event);
        }
    }
}
