/*
 * Declares a deprecated final class with one method, do__2, typed to return a String.
 */
package d.a.b.b.a.g;

@Deprecated
public final class improves {

    public final String do__2() {
        throw null;
    }

}
