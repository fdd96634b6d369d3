package ads.formats;

/**
 * A value paired with the time at which it was created.
 */
public final class TimestampedValue {

    public final long timestamp;
    public final AdRequestConfig value;

    public TimestampedValue(ContextCache cache, AdRequestConfig value) {
        // The time is read once, when the object is built. The cache argument is not used.
        this.timestamp = ads.adapter.AdServiceLocator.getAppInfo().currentTimeMillis();
        this.value = value;
    }
}
