package app.overlay;

/**
 * The listener an ad web view's client passes on to the gmsg /open handler and, inside an
 * AdOverlayInfoParcel, to the overlay it launches. Its callers only hand it on.
 */
public interface AdOverlayCallback {
}
