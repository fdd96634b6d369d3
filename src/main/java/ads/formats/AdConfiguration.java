package ads.formats;

/**
 * The configuration a load ({@link AdContext3}) carries for its ad, which {@link AdResponseInfo}
 * keeps: its id (-1: no mediation configuration was supplied) and the timeout each adapter gets
 * when its own entry sets none (-1: unset, MediationAdLoader then waits 10000 ms).
 */
public final class AdConfiguration {
    public final long configId;
    public final long configTimeout;

    public AdConfiguration(long configId, long configTimeout) {
        this.configId = configId;
        this.configTimeout = configTimeout;
    }
}
