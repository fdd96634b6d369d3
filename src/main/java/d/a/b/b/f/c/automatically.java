/*
 * Empty final class whose only role is implementing improves.
 */
package d.a.b.b.f.c;

public final class automatically implements d.a.b.b.b.a.b.improves {
}
