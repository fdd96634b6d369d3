/*
 * A single method that maps a list of strings to another string list.
 */
package ads.formats;

import java.util.List;

public interface StringFilter {
    List<String> filter(List<String> list);
}
