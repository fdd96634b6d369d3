/*
 * Declares the empty base interface that the marker interfaces Decent, automatically and they in
 * this package extend.
 */
package d.a.b.b.a.e.a;

public interface simpler {
}
