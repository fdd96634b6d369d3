/*
 * Empty marker type with no state, identifying the forward navigation direction.
 */
package nav.lib.core.direction;

public final class Forward implements Direction {}
