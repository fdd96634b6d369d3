package ads.formats;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** The suppressed throwables of each throwable, for platforms whose Throwable keeps none. */
public final class SuppressedCollector {
  private final Map<Throwable, List<Throwable>> suppressed = new WeakHashMap<>();

  /** Returns the list kept for {@code throwable}, made when {@code create} is set, else null. */
  public final synchronized List<Throwable> getSuppressed(Throwable throwable, boolean create) {
    List<Throwable> list = suppressed.get(throwable);
    if (list == null && create) {
      list = Collections.synchronizedList(new ArrayList<Throwable>(1));
      suppressed.put(throwable, list);
    }
    return list;
  }
}
