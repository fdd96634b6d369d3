/*
 * A final class with no members, so it cannot be subclassed.
 */
package d.a.b.b.f.a;

public final class If {}
