package ads.formats;

/** The owner a RangeComparator is made for; RangeComparator keeps nothing of it. */
public final class SortOrder {
}
