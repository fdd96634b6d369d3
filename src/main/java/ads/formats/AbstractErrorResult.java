package ads.formats;

/** A result that carries an error code; ErrorResult implements it. */
public abstract class AbstractErrorResult implements CpmInfo {
    public abstract int getErrorCode();

    /** A local result: it is passed on in this process only. */
    @Override
    public android.os.IBinder asBinder() {
        return null;
    }
}
