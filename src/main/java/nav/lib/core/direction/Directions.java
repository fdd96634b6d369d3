/*
 * Holds shared single instances of the forward and back direction markers.
 */
package nav.lib.core.direction;

public final class Directions implements Direction {
    public static final Direction FORWARD = new Forward();
    public static final Direction BACK = new Back();
}
