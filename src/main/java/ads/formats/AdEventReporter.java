package ads.formats;

import android.content.Context;

import api.internal.pending.PendingCancellable;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Abstract helper class for cache ad event reporters. It holds the {@code cacheKey} associated
 * with the event reporter, a {@code Context} and a weak reference to the owning request info.
 */
@Keep
public abstract class AdEventReporter implements PendingCancellable {

    public String cacheKey;
    public Context context;
    /**
     * Held weakly so that the reporter does not keep the request info alive. Once it is collected,
     * events are dropped.
     */
    public WeakReference<AdWebView3> ownerRef;

    public AdEventReporter(AdWebView3 owner) {
        this.context = owner.getContext();
        // The cache key is computed once, from the owner's params at construction, and is not
        // refreshed later.
        this.cacheKey = ads.adapter.AdServiceLocator.getSignalFactory().createSignal(context, owner.getVersionInfo().do__2);
        this.ownerRef = new WeakReference<>(owner);
    }

    /**
     * Static accessor. The reporter argument is ignored.
     */
    public static String accessMapErrorCategory(AdEventReporter reporter, String err) {
        return mapErrorCategory(err);
    }

    /**
     * Static accessor that forwards to the reporter's dispatchEvent.
     */
    public static void accessDispatchEvent(AdEventReporter reporter, String type, Map values) {
        reporter.dispatchEvent(type, values);
    }

    /**
     * Maps a detailed error reason to a general error category.
     *
     * @param err The detailed error reason.
     * @return The general error category that is mapped to the detailed error reason.
     */
    public static String mapErrorCategory(String err) {
        // Any reason not listed below, including an unknown one, maps to "internal". A null err
        // throws NullPointerException from the string switch.
        String category = "internal";
        switch (err) {
            case "downloadTimeout":
            case "badUrl":
                category = "network";
                break;

            case "sizeExceeded":
            case "externalAbort":
                category = "policy";
                break;

            case "noCacheDir":
            case "expireFailed":
                category = "io";
                break;
        }

        return category;
    }

    /** Does nothing by default. */
    @Override
    public void cancel() {
    }

    /**
     * Returns true if the event reporter is eligible for the given string.
     *
     * @param str A string used for checking eligibility.
     * @return True if the event reporter is eligible, false otherwise.
     */
    public abstract boolean isEligible(String str);

    public abstract void start();

    /**
     * Posts a cache event with detail strings on the pending calls handler.
     */
    public final void postEventWithDetails(final String cacheKey, final String type,
                                           final String value, final String reason) {
        // The event is posted to ConnectivityHelper.pendingCalls rather than sent here, so it runs
        // later and not on the calling thread.
        ActivityInfo.handler.post(new PrecacheEventRunnable(this, cacheKey, type, value, reason));
    }

    public final void postEventWithCode(String cacheKey, String type, int code) {
        // Same deferral as postEventWithDetails, but it carries a numeric code instead of detail
        // strings.
        ActivityInfo.handler.post(
                new PrecacheCompleteRunnable(this, cacheKey, type, code));
    }

    /**
     * Handles dispatching the cache event to the associated ad request info, if it is still
     * reachable.
     *
     * @param values The key-value pairs to be posted to the event.
     */
    public final void dispatchEvent(String type, Map<String, String> values) {
        // The owner may already be collected. In that case the event is silently dropped.
        AdWebView3 adRequestInfo = ownerRef.get();
        if (adRequestInfo != null) {
            adRequestInfo.dispatchMapEvent(type, values);
        }
    }
}
