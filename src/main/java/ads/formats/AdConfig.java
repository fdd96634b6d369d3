package ads.formats;

/**
 * The mediation configuration of one ad (AdapterLoader, MediationAdLoader); an ad response
 * ({@link AdResponseInfo}) keeps the one it was mediated with. This part only passes it on.
 */
public final class AdConfig {
}
