package ads.formats;

/**
 * One bucket of a Histogram: its label, bounds, share of all samples and sample count.
 */
public final class MetricBucket {
    public final String name;
    public final double lowerBound;
    public final double upperBound;
    public final double fraction;
    public final int count;

    public MetricBucket(String name, double lowerBound, double upperBound, double fraction,
            int count) {
        this.name = name;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.fraction = fraction;
        this.count = count;
    }
}
