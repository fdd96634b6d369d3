package ads.formats;

/** A result that carries an error code; ErrorResult implements it. */
public abstract class AbstractErrorResult {
    public abstract int getErrorCode();
}
