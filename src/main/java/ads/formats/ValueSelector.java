/*
 * String merge policy that always returns the second value, b, and ignores a.
 */
package ads.formats;

public final class ValueSelector extends StringMerger {
    @Override
    public final String merge(String a, String b) {
        return b;
    }
}
