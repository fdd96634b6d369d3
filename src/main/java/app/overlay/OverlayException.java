/*
 * Checked exception that carries only a message string.
 */
package app.overlay;

import ads.formats.Keep;

@Keep
public final class OverlayException extends Exception {
    public OverlayException(String str) {
        super(str);
    }
}
