package ads.formats;

/**
 * What a FutureProvider hands the ad service for a context: the times of the request's signal
 * collection. No caller reads a member of it yet.
 */
public final class SignalTimings {
}
