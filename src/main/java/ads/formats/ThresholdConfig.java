/*
 * Decides whether another request may go ahead, using counts from SharedCounters and four flag
 * values read once when the class loads. The error count is checked first, then open plus pending
 * work. Each limit comes from a packed table of 4-bit entries for the first 16 requests, or from a
 * ratio of the request count after that.
 */
package ads.formats;

@Keep
public final class ThresholdConfig {
    public static final SharedCounters counters = SharedCounters.getInstance();
    public static final float totalRatio;
    public static final long totalTable;
    public static final float errorRatio;
    public static final long errorTable;

    static {
        FlagKey<Float> totalRatioFlag = Flags2.MAX_FREQUENCY_RATIO;
        totalRatio = FlagStore.getMetricsSink().fetchFlag(totalRatioFlag).floatValue();
        FlagKey<Long> totalTableFlag = Flags2.MAX_FREQUENCY_WINDOW;
        totalTable = FlagStore.getMetricsSink().fetchFlag(totalTableFlag).longValue();
        FlagKey<Float> errorRatioFlag = Flags2.MIN_FREQUENCY_RATIO;
        errorRatio = FlagStore.getMetricsSink().fetchFlag(errorRatioFlag).floatValue();
        FlagKey<Long> errorTableFlag = Flags2.MIN_FREQUENCY_WINDOW;
        errorTable = FlagStore.getMetricsSink().fetchFlag(errorTableFlag).longValue();
    }

    // Reads the 4-bit entry at position index % 16 of the packed table.
    public static int nibbleAt(long table, int index) {
        // % binds before *, so index 17 reads bits 4 to 7, since (17 % 16) * 4 = 4. Each table
        // entry therefore ranges from 0 to 15.
        return (int) (table >>> index % 16 * 4 & 0xfL);
    }

    public static boolean isWithinLimits() {
        int requestCount = counters.getRequestCount();
        int errorCount = counters.getErrorCount();
        int total = counters.getOpenCount() + counters.getPendingCount();
        int totalLimit = Integer.MAX_VALUE;
        int errorLimit;
        if (requestCount < 16 && errorTable != 0L) {
            errorLimit = nibbleAt(errorTable, requestCount);
        } else {
            // For example, errorRatio 0.1 with 25 requests allows (int) 2.5 + 1 = 3 errors. A zero
            // ratio removes the limit.
            errorLimit = errorRatio != 0.0F ? (int) (errorRatio * requestCount) + 1 : Integer.MAX_VALUE;
        }
        if (errorCount <= errorLimit) {
            if (requestCount < 16 && totalTable != 0L) {
                totalLimit = nibbleAt(totalTable, requestCount);
            } else if (totalRatio != 0.0F) {
                // This limit has no +1, and when both the table and the ratio are zero it stays at
                // Integer.MAX_VALUE.
                totalLimit = (int) (totalRatio * requestCount);
            }
            if (total <= totalLimit) {
                return true;
            }
        }
        return false;
    }
}
