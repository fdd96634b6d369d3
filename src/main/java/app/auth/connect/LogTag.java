/*
 * Log tag that is checked when built, with an optional prefix.
 */
package app.auth.connect;

import com.google.android.gms.common.internal.Preconditions;

public final class LogTag {
    public final String tag;
    public final String prefix;

    public LogTag(String tag, String prefix) {
        Preconditions.checkNotNull(tag, "log tag cannot be null");
        // A tag longer than 23 characters is rejected; a tag of exactly 23 passes.
        Preconditions.checkArgument(tag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", tag, Integer.valueOf(23));
        this.tag = tag;
        // A null or empty prefix is stored as null, so null alone means there is no prefix.
        if (prefix == null || prefix.length() <= 0) {
            this.prefix = null;
        } else {
            this.prefix = prefix;
        }
    }

    public LogTag(String tag) {
        this(tag, null);
    }
}
