/*
 * Keeps unknown fields in two parallel lists, with the numbers sorted so that get and put find a
 * field number by binary search; valueAt reads by position in that order.
 */
package ads.formats;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A message's unknown fields by field number, kept in field-number order. */
public final class UnknownFieldMap implements Cloneable {
  private final List<Integer> numbers = new ArrayList<>();
  private final List<UnknownField> fields = new ArrayList<>();

  public final int size() {
    return numbers.size();
  }

  public final UnknownField valueAt(int index) {
    return fields.get(index);
  }

  public final UnknownField get(int fieldNumber) {
    int index = Collections.binarySearch(numbers, fieldNumber);
    return index < 0 ? null : fields.get(index);
  }

  public final void put(int fieldNumber, UnknownField field) {
    int index = Collections.binarySearch(numbers, fieldNumber);
    if (index >= 0) {
      // A repeated field number replaces the stored field rather than adding a second entry.
      fields.set(index, field);
    } else {
      // A missing number gives -(insertion point) - 1. With numbers [3, 7], putting 5 returns -2,
      // so 5 and its field both go in at index 1, which keeps the lists aligned.
      numbers.add(-index - 1, fieldNumber);
      fields.add(-index - 1, field);
    }
  }

  @Override
  public final UnknownFieldMap clone() {
    UnknownFieldMap copy = new UnknownFieldMap();
    for (int i = 0; i < size(); i++) {
      // Each field is cloned, so the copy and the original do not share occurrence lists.
      copy.put(numbers.get(i), fields.get(i).clone());
    }
    return copy;
  }
}
