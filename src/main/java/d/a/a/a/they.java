/*
 * Deprecated marker interface that adds no members to can.
 */
package d.a.a.a;

import d.a.b.b.a.e.can;

@Deprecated
public interface they extends can {
}
