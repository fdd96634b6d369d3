/*
 * Records the result of a fetch as a type code and two ints, which only the of factory fills. The
 * other factories fix the code, and the is-methods test it.
 */
package ads.formats;

import com.google.android.gms.internal.ads.zzjn;

@Keep
public final class FetchOutcome {
    public final int first;
    public final int second;
    /**
     * Codes used here are 0 for none, 1 for a result carrying first and second, 2 and 3 set from
     * flags, and 4 for unchanged, and no is-method tests for 1.
     */
    public final int type;

    public FetchOutcome(int type, int first, int second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    public static FetchOutcome of(int first, int second) {
        return new FetchOutcome(1, first, second);
    }

    /**
     * The flags are checked in a fixed order and the first set flag wins, so if int__2 and char__2
     * are both true the result is type 3. Only when none of the three is set are try__2 and for__2
     * copied.
     */
    public static FetchOutcome fromFlags(zzjn outcome) {
        if (outcome.int__2) {
            return new FetchOutcome(3, 0, 0);
        }
        if (outcome.char__2) {
            return new FetchOutcome(2, 0, 0);
        }
        if (outcome.case__2) {
            return none();
        }
        return of(outcome.try__2, outcome.for__2);
    }

    public static FetchOutcome unchanged() {
        return new FetchOutcome(4, 0, 0);
    }

    public static FetchOutcome none() {
        return new FetchOutcome(0, 0, 0);
    }

    public final boolean isChar() {
        return this.type == 2;
    }

    public final boolean isInt() {
        return this.type == 3;
    }

    public final boolean isNone() {
        return this.type == 0;
    }

    public final boolean isUnchanged() {
        return this.type == 4;
    }
}
