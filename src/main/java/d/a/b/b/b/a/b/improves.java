package d.a.b.b.b.a.b;

/**
 * The credentials API entry point type that d.a.b.b.f.c.automatically implements; it declares no
 * calls.
 */
public interface improves {
}
