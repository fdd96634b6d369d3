/*
 * Wraps a public string-keyed map, and do__2(key) returns its entry for that key, or null when the
 * key is absent.
 */
package d.a.b.b.a.e.a;

import java.util.HashMap;

@Deprecated
public final class decompilers implements d.a.a.a.they {

    public final HashMap<String, Object> do__2 = new HashMap<>();

    public final Object do__2(String key) {
        return do__2.get(key);
    }

}
