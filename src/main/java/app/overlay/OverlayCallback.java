/*
 * Declares a single no-argument dismiss hook for implementers to provide.
 */
package app.overlay;

public interface OverlayCallback {

    void dismiss();
}
