/*
 * Deprecated value type that wraps an automatically spec built from two ints. Six shared constants
 * are created from fixed pairs. Equality, hash code, string form and both int getters delegate to
 * the wrapped spec, so two instances are equal exactly when their specs are equal.
 */
package d.a.a;

import d.a.b.b.a.automatically;

@Deprecated
public final class decompilers {
    /**
     * Each constant builds its spec from its first two arguments through the three-argument
     * constructor.
     */
    public static final decompilers if__2 = new decompilers(320, 50, "mb");
    public static final decompilers int__2 = new decompilers(468, 60, "as");
    public static final decompilers new__2 = new decompilers(728, 90, "as");
    public static final decompilers for__2 = new decompilers(300, 250, "as");
    public static final decompilers do__2 = new decompilers(-1, -2, "mb");
    public static final decompilers try__2 = new decompilers(160, 600, "as");
    public final automatically byte__2;

    public decompilers(int i, int i2, String str) {
        // Only the two ints reach the spec.
        this(new automatically(i, i2));
    }

    public decompilers(automatically spec) {
        this.byte__2 = spec;
    }

    public final int do__2() {
        return this.byte__2.do__2();
    }

    public final boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without touching the spec.
        if (!(obj instanceof decompilers)) {
            return false;
        }
        return this.byte__2.equals(((decompilers) obj).byte__2);
    }

    public final int hashCode() {
        return this.byte__2.hashCode();
    }

    public final int if__2() {
        return this.byte__2.if__2();
    }

    public final String toString() {
        return this.byte__2.toString();
    }
}
