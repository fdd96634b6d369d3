/*
 * Joins two comma-separated strings after stripping leading and trailing commas from each. A
 * single comma is added between them only when both trimmed parts are non-empty.
 */
package ads.formats;

import android.text.TextUtils;

/** Utility for merging comma-separated strings. */
public final class CommaJoiner extends StringMerger {
  public static String trimCommas(String commaSeparated) {
    if (TextUtils.isEmpty(commaSeparated)) {
      return commaSeparated;
    }
    int begin = 0;
    int end = commaSeparated.length();
    while (begin < commaSeparated.length() && commaSeparated.charAt(begin) == ',') {
      begin += 1;
    }
    while (end > 0 && commaSeparated.charAt(end - 1) == ',') {
      end -= 1;
    }
    // For an all-comma input such as ",,", begin ends at 2 and end at 0, so null is returned. An
    // input with no edge commas comes back as the same object.
    return end < begin
        ? null
        : (begin == 0 && end == commaSeparated.length()
            ? commaSeparated
            : commaSeparated.substring(begin, end));
  }

  @Override
  public final String merge(String left, String right) {
    left = trimCommas(left);
    right = trimCommas(right);
    // For example, merge(",a,", "b,") trims to "a" and "b" and gives "a,b". If the left part trims
    // to empty or null, the right part is returned as is.
    return TextUtils.isEmpty(left)
        ? right
        : TextUtils.isEmpty(right)
            ? left
            : new StringBuilder(String.valueOf(left).length() + 1 + String.valueOf(right).length())
                .append(left)
                .append(",")
                .append(right)
                .toString();
  }
}
