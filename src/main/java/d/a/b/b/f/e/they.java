/*
 * Holds a default executor factory and a volatile, replaceable current one that do__2() returns.
 */
package d.a.b.b.f.e;

public final class they {
    public static final simpler do__2 = new hardly(null);
    public static volatile simpler if__2 = do__2;

    public static simpler do__2() {
        return if__2;
    }
}
