package ads.formats;

/**
 * How long a request's attempt may take and whether a failed attempt is tried again. Written from
 * its callers (Request.getTimeoutMs, RequestHandler).
 */
public interface RetryPolicy {
    int getCurrentTimeout();

    int getCurrentRetryCount();

    /** Counts a failed attempt; throws the error when no attempt is left. */
    void retry(ExtendedException error) throws ExtendedException;
}
