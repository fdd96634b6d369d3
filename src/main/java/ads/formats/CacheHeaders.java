package ads.formats;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Reads a response's caching headers into the cache entry it may be stored as (Volley's
 * HttpHeaderParser): Cache-Control max-age, else Expires less Date, gives how long it stays fresh;
 * no-cache and no-store make it not cacheable (null). Written from its callers
 * (StringResponseRequest, NetworkRequest).
 */
public final class CacheHeaders {

    public static CachedResponse parseCacheHeaders(NetworkResponse response) {
        long now = System.currentTimeMillis();
        Map<String, String> headers = response.headers;
        long serverDate = parseDate(headers.get("Date"));
        long maxAge = -1;
        String cacheControl = headers.get("Cache-Control");
        if (cacheControl != null) {
            for (String token : cacheControl.split(",")) {
                token = token.trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                }
                if (token.startsWith("max-age=")) {
                    try {
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (NumberFormatException e) {
                        // an unreadable max-age counts as none
                    }
                }
            }
        }
        long expires = parseDate(headers.get("Expires"));
        CachedResponse entry = new CachedResponse();
        if (maxAge >= 0) {
            entry.expiresAt = now + maxAge * 1000;
        } else if (serverDate > 0 && expires >= serverDate) {
            entry.expiresAt = now + (expires - serverDate);
        }
        entry.body = response.body;
        entry.fetchedAt = serverDate;
        entry.lastModified = parseDate(headers.get("Last-Modified"));
        entry.extras = headers;
        entry.cookies = response.headerList;
        return entry;
    }

    /** An RFC 1123 date in epoch milliseconds, or 0 when absent or unreadable. */
    public static long parseDate(String date) {
        if (date == null) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
