/*
 * Empty final class whose only role is implementing improves.
 */
package d.a.b.b.f.d;

public final class again implements d.a.b.b.b.a.c.improves {
}
