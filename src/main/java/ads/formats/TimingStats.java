package ads.formats;

/**
 * Holds two long nanosecond timestamps and an int count as plain mutable fields, with no behavior.
 */
public final class TimingStats {
    public long endNanos;
    public int count;
    public long startNanos;
}
