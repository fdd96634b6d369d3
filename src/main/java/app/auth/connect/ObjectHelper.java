package app.auth.connect;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Static helper methods for object equality, hashing and string representation.
 */
public final class ObjectHelper {

    /**
     * Returns true if the two objects are both null or equal, or false otherwise.
     *
     * @param a input object, may be null
     * @param b input object, may be null
     * @return true if object a and object b are both null or are equal, or false otherwise
     */
    public static boolean equal(Object a, Object b) {
        // The identity check covers both-null and same-instance cases. Only a is dereferenced, so
        // a null a with a non-null b gives false.
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Generates a hash code for multiple values. The hash code is generated as if all the
     * input values were placed into an array, and that array were hashed by calling
     * {@link Arrays#hashCode(Object[])}.
     *
     * @param objects an array of objects to be hashed
     * @return a hash code for the provided values
     */
    public static int hash(Object... objects) {
        // Null elements hash as 0 and order matters, so hash(a, b) usually differs from hash(b,
        // a). A null array hashes to 0.
        return Arrays.hashCode(objects);
    }

    /**
     * Creates an instance of {@link ToStringHelper}.
     *
     * This is helpful for implementing {@link Object#toString()}. Specification by example:
     *
     * <pre><code>
     *   // Returns "ClassName{}"
     *   ObjectHelper.toStringHelper(this)
     *       .toString();
     *   // Returns "ClassName{x=1}"
     *   ObjectHelper.toStringHelper(this)
     *       .add("x", 1)
     *       .toString();
     *   // Returns "ClassName{x=1, y=foo}"
     *   ObjectHelper.toStringHelper(this)
     *       .add("x", 1)
     *       .add("y", "foo")
     *       .toString();
     * </code></pre>
     *
     * Null values are shown as <code>"null"</code>.
     *
     * @param instance the object instance to generate the string for
     * @return a ToStringHelper instance which can be used to construct the final string
     */
    public static ToStringHelper toStringHelper(Object instance) {
        return new ToStringHelper(instance);
    }

    /**
     * Helper class for {@link Object#toString} style method generation.
     */
    public static final class ToStringHelper {
        public final Object instance;
        public final List<String> entries;

        public ToStringHelper(Object instance) {
            this.entries = new ArrayList<>();
            // The instance must be non-null because toString reads its class name.
            this.instance = Preconditions.checkNotNull(instance);
        }

        /**
         * Adds a key-value pair. <code>null</code> values are converted to
         * <code>"null"</code>.
         *
         * @param name name to associate with the value
         * @param value will be converted to {@link String} and associated with the key
         * @return this {@link ToStringHelper} instance
         */
        public final ToStringHelper add(String name, Object value) {
            List<String> list = this.entries;
            // The name must be non-null. The value may be null and is rendered as "null".
            String name2 = Preconditions.checkNotNull(name);
            String valueOf = String.valueOf(value);
            // The capacity is exact: name, '=', value. For example, "x" and 1 give "x=1", 3 chars.
            StringBuilder sb = new StringBuilder(String.valueOf(name2).length() + 1 + String.valueOf(valueOf).length());
            sb.append(name2);
            sb.append("=");
            sb.append(valueOf);
            list.add(sb.toString());
            return this;
        }

        public final String toString() {
            // 100 is only the starting capacity; the builder grows for longer output.
            StringBuilder sb = new StringBuilder(100);
            sb.append(this.instance.getClass().getSimpleName());
            sb.append('{');
            int size = this.entries.size();
            for (int i = 0; i < size; i++) {
                sb.append(this.entries.get(i));
                // The separator goes only between entries, so there is no trailing ", ". With no
                // entries the result is "ClassName{}".
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            sb.append('}');
            return sb.toString();
        }

        /**
         * emptyHolder is ignored; this only delegates to the one-argument constructor.
         */
        public ToStringHelper(Object obj, EmptyHolder emptyHolder) {
            this(obj);
        }
    }
}
