/*
 * Declares a callback contract of no-argument calls, plus one taking an int and one taking an
 * improves item.
 */
package d.a.b.b.a.f;

public interface Decent {

    void c();

    void catch__2();

    void class__2();

    void do__3(int i);

    void do__2(improves improves);

    void goto__2();

    void long__2();

    void this__2();

}
