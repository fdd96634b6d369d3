/*
 * Compiles the configured URL patterns once at construction and later returns those given URLs
 * that match any of them; the context and reporter are only stored.
 */
package ads.formats;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * The URL filter of a {@link SafeBrowsingReporter}: the safe-browsing configuration's list of URL
 * patterns (regular expressions); {@link #filterUrls} keeps the URLs one of them matches.
 */
public final class UrlChecker {
    public final Context context;
    public final SafeBrowsingReporter reporter;
    public final List<Pattern> patterns = new ArrayList<>();

    public UrlChecker(Context context, List<String> patterns, SafeBrowsingReporter reporter) {
        this.context = context;
        this.reporter = reporter;
        if (patterns != null) {
            for (String pattern : patterns) {
                try {
                    this.patterns.add(Pattern.compile(pattern));
                } catch (PatternSyntaxException e) {
                    // An invalid pattern is dropped so the others still apply; with no valid
                    // pattern left, filterUrls matches nothing.
                    DebugLog.logIfEnabled("Skipping an invalid URL pattern: " + pattern);
                }
            }
        }
    }

    public final Set<String> filterUrls(String[] urls) {
        Set<String> matched = new HashSet<>();
        if (urls == null) {
            // A null array yields an empty set, and null entries are skipped below.
            return matched;
        }
        for (String url : urls) {
            for (Pattern pattern : patterns) {
                // find() matches anywhere in the URL, so an unanchored pattern such as track hits
                // /a/track/b. The break stops at the first matching pattern, and the set drops
                // repeated URLs.
                if (url != null && pattern.matcher(url).find()) {
                    matched.add(url);
                    break;
                }
            }
        }
        return matched;
    }
}
