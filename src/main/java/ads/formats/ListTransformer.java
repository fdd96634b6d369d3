/*
 * Turns a non-empty list into a NativeAdTextConfig built from settings fixed at construction;
 * apply is the only entry point and keeps no state between calls.
 */
package ads.formats;

import java.util.List;

/**
 * Result function that wraps a list into a NativeAdTextConfig.
 * Returns null if the list is null or empty.
 */
public final class ListTransformer implements ResultFunction {
    public final String label;
    public final Integer minValue;
    public final Integer maxValue;
    public final int pageSize;
    public final int baseOffset;
    public final int extraOffset;
    public final int maxItems;
    public final boolean ascending;

    public ListTransformer(
            AdLoaderFactory factory,
            String label,
            Integer minValue,
            Integer maxValue,
            int pageSize,
            int baseOffset,
            int extraOffset,
            int maxItems,
            boolean ascending) {
        this.label = label;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.pageSize = pageSize;
        this.baseOffset = baseOffset;
        this.extraOffset = extraOffset;
        this.maxItems = maxItems;
        this.ascending = ascending;
    }

    @Override
    public final Object apply(Object input) {
        // An input that is not a List throws ClassCastException here, before the null and empty
        // checks.
        List items = (List) input;
        if (items == null || items.isEmpty()) {
            return null;
        }
        // A pageSize of 0 or less is passed as null, and the two offsets are summed as ints, so
        // base 10 plus extra 5 gives 15.
        return new NativeAdTextConfig(
                label,
                items,
                minValue,
                maxValue,
                pageSize > 0 ? Integer.valueOf(pageSize) : null,
                baseOffset + extraOffset,
                maxItems,
                ascending);
    }
}
