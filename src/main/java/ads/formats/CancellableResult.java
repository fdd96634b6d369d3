/*
 * Result holder whose value is read with get or abandoned with cancel.
 */
package ads.formats;

@Keep
public interface CancellableResult<T> {
    T get();

    void cancel();
}
