/*
 * Counts samples into labelled buckets with half-open ranges [lower, upper) taken from a
 * SortedTable. It then turns the counts into MetricBucket entries, each carrying that bucket's
 * share of all samples. addSample updates the counts and the running total; buildBuckets reads
 * them.
 */
package ads.formats;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class Histogram {
    public final int[] counts;
    public final String[] labels;
    public final double[] lowerBounds;
    public final double[] upperBounds;
    public int total;

    public Histogram(SortedTable table) {
        // The bucket count comes from the second-key list; labels, bounds and counts are all
        // indexed by the same positions.
        int size = SortedTable.getSecondKeys(table).size();
        this.labels = (String[]) SortedTable.getNames(table).toArray(new String[size]);
        this.upperBounds = toDoubleArray(SortedTable.getSecondKeys(table));
        this.lowerBounds = toDoubleArray(SortedTable.getFirstKeys(table));
        this.counts = new int[size];
        this.total = 0;
    }

    public Histogram(SortedTable table, EmptyHolder holder) {
        this(table);
    }

    public static double[] toDoubleArray(List<Double> list) {
        double[] dArr = new double[list.size()];
        for (int i = 0; i < dArr.length; i++) {
            dArr[i] = list.get(i).doubleValue();
        }
        return dArr;
    }

    public final List<MetricBucket> buildBuckets() {
        ArrayList arrayList = new ArrayList(this.labels.length);
        for (int i = 0; i < this.labels.length; i++) {
            // The share is count over total; with no samples yet, total is 0 and the share is NaN.
            arrayList.add(new MetricBucket(this.labels[i], this.lowerBounds[i], this.upperBounds[i], ((double) this.counts[i]) / ((double) this.total), this.counts[i]));
        }
        return arrayList;
    }

    public final void addSample(double d) {
        // The total grows for every sample, even one outside all buckets, so the shares can sum to
        // less than 1.
        this.total++;
        int i = 0;
        while (true) {
            double[] dArr = this.lowerBounds;
            if (i >= dArr.length) {
                return;
            }
            // Example: with buckets [0,10) and [10,20), sample 5 counts in bucket 0, then the
            // check at bucket 1 (5 < 10) ends the loop.
            if (dArr[i] <= d && d < this.upperBounds[i]) {
                int[] iArr = this.counts;
                iArr[i] = iArr[i] + 1;
            }
            // Buckets are ordered by lower bound, so later ones cannot match.
            if (d < this.lowerBounds[i]) {
                return;
            }
            i++;
        }
    }
}
