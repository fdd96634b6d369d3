/*
 * Checked exception that carries a message together with its underlying cause.
 */
package ads.formats;

public final class BridgeException extends Exception {
    public BridgeException(String message, Throwable cause) {
        super(message, cause);
    }
}
