package ads.formats;

/**
 * The callback of a mediated ad request (MediationAdLoader creates one); an ad response
 * ({@link AdResponseInfo}) keeps it. This part only passes it on.
 */
public final class AdRequestCallback {
}
