/*
 * Holds one value fixed at construction and passes it to the inherited set method on notifyValue.
 */
package ads.formats;

@Keep
public final class ValueHolder2<T> extends AdListener<T> {
    public final T value;

    public ValueHolder2(T t) {
        this.value = t;
    }

    public static <T> ValueHolder2<T> of(T t) {
        return new ValueHolder2<>(t);
    }

    public final void notifyValue() {
        set(this.value);
    }
}
