/*
 * Generic one-method callback that receives a value of type T.
 */
package ads.formats;

public interface ValueCallback2<T> {
    void accept(T t);
}
