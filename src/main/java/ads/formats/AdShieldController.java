package ads.formats;

/**
 * Where a timed probe's duration goes (TimedMethodCall): its event id, sample id and elapsed
 * microseconds. Only that call is made in this part; the controller's Clearcut client comes with
 * AdShieldInitializer, which stays out of the build.
 */
public interface AdShieldController {
    void recordDuration(int eventId, int sampleId, long elapsedMicros);
}
