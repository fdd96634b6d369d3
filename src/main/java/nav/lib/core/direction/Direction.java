/*
 * Marker interface with no members, implemented by each navigation direction type.
 */
package nav.lib.core.direction;

public interface Direction {}
