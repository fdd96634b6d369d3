package ads.formats;

/**
 * The configuration a load ({@link AdContext3}) carries for its ad, which {@link AdResponseInfo}
 * keeps. This part only passes it on.
 */
public final class AdConfiguration {
}
