package ads.formats;

/** A callback without arguments. **/
public interface Callback3 {

    /**
     * Declares no checked exceptions, so implementations must handle their own.
     */
    void run();
}
