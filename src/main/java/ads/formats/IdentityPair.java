/*
 * Pairs an object with an index, where equality uses the object's identity rather than its equals
 * method.
 */
package ads.formats;

public final class IdentityPair {
    public final Object value;
    public final int index;

    public IdentityPair(Object value, int index) {
        this.value = value;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityPair)) {
            return false;
        }
        IdentityPair that = (IdentityPair) obj;
        if (this.value != that.value || this.index != that.index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because identical references share an identityHashCode; for
        // example, hash 2 and index 3 give 131073, and larger products wrap in int arithmetic.
        return (System.identityHashCode(this.value) * 65535) + this.index;
    }
}
