package ads.formats;

/**
 * The policy every Request starts with, at the defaults of the Volley stack this one copies:
 * 2500 ms, one retry, and each retry's timeout grows by the backoff multiplier (1: it doubles).
 */
public final class DefaultRetryPolicy implements RetryPolicy {
    public int currentTimeoutMs = 2500;
    public int currentRetryCount;
    public final int maxNumRetries = 1;
    public final float backoffMultiplier = 1f;

    @Override
    public int getCurrentTimeout() {
        return this.currentTimeoutMs;
    }

    @Override
    public int getCurrentRetryCount() {
        return this.currentRetryCount;
    }

    @Override
    public void retry(ExtendedException error) throws ExtendedException {
        this.currentRetryCount++;
        this.currentTimeoutMs += (int) (this.currentTimeoutMs * this.backoffMultiplier);
        if (this.currentRetryCount > this.maxNumRetries) {
            throw error;
        }
    }
}
