package ads.formats;

import android.text.TextUtils;

/**
 * Puts a script into an ad page before the web view loads it (when the htmlInjectionEnabled flag
 * is on): the script comes from the htmlInjectionScript flag and goes in as the first element of
 * the page's head, or right after its html tag, or before everything else.
 */
public final class HtmlInjector {
    private HtmlInjector() {
    }

    /** The script to inject; empty when none is configured. */
    public static String getScript() {
        return FlagStore.getMetricsSink().fetchFlag(Flags2.htmlInjectionScript);
    }

    /** The page with script in a script element; the page unchanged when there is no script. */
    public static String inject(String html, String script) {
        if (html == null || TextUtils.isEmpty(script)) {
            return html;
        }
        String element = "<script>" + script + "</script>";
        String lower = html.toLowerCase(java.util.Locale.US);
        int at = insertionPoint(lower, "<head");
        if (at < 0) {
            at = insertionPoint(lower, "<html");
        }
        if (at < 0) {
            return element + html;
        }
        return html.substring(0, at) + element + html.substring(at);
    }

    /** The index just after the opening tag named by tagStart, or -1. */
    private static int insertionPoint(String lowerHtml, String tagStart) {
        int start = lowerHtml.indexOf(tagStart);
        if (start < 0) {
            return -1;
        }
        int end = lowerHtml.indexOf('>', start);
        return end < 0 ? -1 : end + 1;
    }
}
