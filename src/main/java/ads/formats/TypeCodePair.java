/*
 * Immutable pair of a type string and an integer code, returned by getType and getErrorCode, with
 * equality decided by both values.
 */
package ads.formats;

@Keep
public final class TypeCodePair extends RewardItemStub {
    public final String type;
    public final int code;

    public TypeCodePair(String type, int code) {
        this.type = type;
        this.code = code;
    }

    @Override
    public final String getType() {
        return type;
    }

    @Override
    public final int getErrorCode() {
        return code;
    }

    @Override
    public final boolean equals(Object o) {
        if ((o != null) && (o instanceof TypeCodePair)) {
            TypeCodePair other = (TypeCodePair) o;
            // The int codes are boxed for Objects.equal, and the type comparison is null-safe, so
            // two pairs with null types and equal codes compare equal.
            if (com.google.android.gms.common.internal.Objects.equal(type, other.type) && (com.google.android.gms.common.internal.Objects.equal(code, other.code))) {
                return true;
            }
            return false;
        }
        return false;
    }
}
