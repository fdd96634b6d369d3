/*
 * Wraps a request source; the two-argument constructor delegates to the one-argument one.
 */
package ads.formats;

public final class AdRequestHolder {
    public final RequestSource request;

    public AdRequestHolder(RequestSource request) {
        this.request = request;
    }

    public AdRequestHolder(RequestSource request, RequestSourceToken token) {
        this(request);
    }
}
