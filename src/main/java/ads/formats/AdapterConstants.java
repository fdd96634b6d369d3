/*
 * Holds three integer constants, one to three, and an array of them.
 */
package ads.formats;

public final class AdapterConstants {
    public static final int[] VALUES = {1, 2, 3};
    public static final int VALUE_ONE = 1;
    public static final int VALUE_THREE = 3;
    public static final int VALUE_TWO = 2;
}
