/*
 * Empty marker type with no state, identifying the backward navigation direction.
 */
package nav.lib.core.direction;

public final class Back implements Direction {}
