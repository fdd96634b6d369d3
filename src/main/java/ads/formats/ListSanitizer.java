/*
 * Maps a null list to an immutable empty list and returns any non-null list as it is.
 */
package ads.formats;

import java.util.Collections;
import java.util.List;

@Keep
public final class ListSanitizer implements StringFilter {
    @Override
    public final List<String> filter(List<String> list) {
        return list == null ? Collections.emptyList() : list;
    }
}
