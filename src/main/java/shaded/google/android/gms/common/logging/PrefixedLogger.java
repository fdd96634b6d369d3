/*
 * Writes Android log lines under one tag, prefixing each message with a fixed string built from
 * the varargs constructor. The lowest enabled priority is computed once at construction; debug
 * checks it, and error always writes.
 */
package shaded.google.android.gms.common.logging;

import android.util.Log;

import app.auth.connect.LogTag;

import java.util.Locale;

/**
 * Wrapper around {@link Log} that prepends an optional prefix to all log messages.
 */
public class PrefixedLogger {
    public final int logLevel;
    public final String tag;
    public final String messagePrefix;
    public final LogTag logWriter;

    public PrefixedLogger(String tag, String ...prefixes) {
        this(tag, formatTags(prefixes));
    }

    public PrefixedLogger(String tag, String messagePrefix) {
        this.messagePrefix = messagePrefix;
        this.tag = tag;
        this.logWriter = new LogTag(tag);
        // Scans priorities 2 to 7 (Log.VERBOSE to Log.ASSERT) and keeps the first one the tag
        // allows. If only INFO and up are allowed, logLevel is 4 and debug output is dropped; if
        // none is allowed, it ends at 8.
        int level = 2;
        while(7 >= level && !Log.isLoggable(this.tag, level)) {
            ++level;
        }
        this.logLevel = level;
    }

    private static String formatTags(String... tags) {
        StringBuilder sb;
        int index;
        // With no prefixes the prefix is empty and messages are logged as given; ("a", "b") yields
        // "[a,b] ".
        if(tags.length == 0) {
            return "";
        } else {
            sb = new StringBuilder();
            sb.append('[');
            String[] prefixes = tags;
            int prefixesLen = tags.length;

            for(index = 0; index < prefixesLen; ++index) {
                String prefix = prefixes[index];
                if(sb.length() > 1) {
                    sb.append(",");
                }

                sb.append(prefix);
            }

            sb.append(']').append(' ');
            return sb.toString();
        }
    }

    public boolean isLoggable(int level) {
        return this.logLevel <= level;
    }

    public void error(String message, Object ... formatArgs) {
        Log.e(this.tag, this.buildMessage(message, formatArgs));
    }

    public void debug(String message, Object ... formatArgs) {
        if(this.isLoggable(3)) {
            Log.d(this.tag, this.buildMessage(message, formatArgs));
        }

    }

    public final String buildMessage(String message, Object ... formatArgs) {
        // Formatting runs only when arguments are given, so a message containing % with no
        // arguments is used as is. Locale.US keeps the formatting independent of the device
        // locale.
        if(formatArgs != null && formatArgs.length > 0) {
            message = String.format(Locale.US, message, formatArgs);
        }

        return this.messagePrefix.concat(message);
    }
}
