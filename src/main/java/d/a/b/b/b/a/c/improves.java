package d.a.b.b.b.a.c;

/**
 * The Auth.PROXY_API entry point type that d.a.b.b.f.d.again implements; it declares no calls.
 */
public interface improves {
}
