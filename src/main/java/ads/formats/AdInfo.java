package ads.formats;

/**
 * What a load ({@link AdContext3}) knows about its ad, which {@link AdResponseInfo} keeps. This
 * part only passes it on.
 */
public final class AdInfo {
}
