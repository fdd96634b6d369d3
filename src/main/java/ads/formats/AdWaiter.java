package ads.formats;

/**
 * Waits for the one response message whose id is the expected one ({@link ResponseListener}, the
 * gmsg handler that completes {@link #getResultFuture}).
 */
public final class AdWaiter {
    private final Object lock = new Object();
    private final AdListener<AdResponse2> resultFuture = new AdListener<>();
    private final String expectedId;

    public AdWaiter(String expectedId) {
        this.expectedId = expectedId;
    }

    public static Object getLock(AdWaiter waiter) {
        return waiter.lock;
    }

    public static AdListener<AdResponse2> getResultFuture(AdWaiter waiter) {
        return waiter.resultFuture;
    }

    public static String getExpectedId(AdWaiter waiter) {
        return waiter.expectedId;
    }
}
