/*
 * Checked exception with no message of its own, optionally wrapping a cause.
 */
package ads.formats;

public final class GassException extends Exception {
    public GassException() {
    }

    public GassException(Throwable e) {
        super(e);
    }
}
