/*
 * Declares an empty marker interface extending simpler, like its sibling marker interfaces here.
 */
package d.a.b.b.a.e.a;

public interface they extends simpler {
}
