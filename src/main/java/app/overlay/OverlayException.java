package app.overlay;

import ads.formats.RuntimeKeep;

/**
 * A checked exception that carries only a message, with no cause attached.
 */
@RuntimeKeep
public final class OverlayException extends Exception {
    public OverlayException(String str) {
        super(str);
    }
}
