/*
 * Holds two shared, mutable timeout values of 60000 and 10000.
 */
package ads.formats;

public final class GassTimeouts {
    public static int defaultTimeoutMs = 60000;
    public static int shortTimeoutMs = 10000;
}
