/*
 * Keeps three parallel lists, one row per name, sorted by first key and then by second key. build
 * passes the table to a Histogram constructor, which can read the lists through the static
 * getters.
 */
package ads.formats;

import java.util.ArrayList;
import java.util.List;

public final class SortedTable {
  public final List<String> names = new ArrayList();
  public final List<Double> firstKeys = new ArrayList();
  public final List<Double> secondKeys = new ArrayList();

  public SortedTable() {
  }

  /**
   * A linear scan stops at the first row that sorts after the new one, so exact ties go after
   * existing rows; e.g. with rows (1,5),(2,3), inserting (1,7) lands at index 1.
   */
  public final SortedTable insert(String str, double d, double d2) {
    int i = 0;
    while (true) {
      if (i >= this.names.size()) {
        break;
      }
      double doubleValue = this.firstKeys.get(i).doubleValue();
      double doubleValue2 = this.secondKeys.get(i).doubleValue();
      if (d < doubleValue) {
        break;
      } else if (doubleValue == d && d2 < doubleValue2) {
        break;
      } else {
        i++;
      }
    }
    // All three lists get the same index, which keeps the rows aligned.
    this.names.add(i, str);
    this.firstKeys.add(i, Double.valueOf(d));
    this.secondKeys.add(i, Double.valueOf(d2));
    return this;
  }

  public static List getNames(SortedTable table) {
    return table.names;
  }

  public static List getFirstKeys(SortedTable table) {
    return table.firstKeys;
  }

  public static List getSecondKeys(SortedTable table) {
    return table.secondKeys;
  }

  public final Histogram build() {
    return new Histogram(this, null);
  }
}
