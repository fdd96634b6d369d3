/*
 * Declares a public class with a single no-argument method, do__2.
 */
package d.a.b.b.a.f;

public class decompilers {

    public void do__2() {
        throw null;
    }

}
