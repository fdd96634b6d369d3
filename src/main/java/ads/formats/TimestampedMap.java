/*
 * Carries a timestamp and two flags. It restores them from an encoded string through
 * SerializedMapCodec.decodeMap and exposes them through toMap as a map with integer keys.
 */
package ads.formats;

import java.util.HashMap;

/**
 * Subclass of {@link ads.formats.SerializedMapCodec}
 * that encodes and decodes a timestamp (Long) and two booleans (Boolean).
 */
public final class TimestampedMap extends SerializedMapCodec<Integer, Object> {
    public Long timestamp;
    public Boolean verified;
    public Boolean enabled;

    public TimestampedMap(String binary) {
        this.restore(binary);
    }

    @Override
    public final HashMap<Integer, Object> toMap() {
        HashMap<Integer, Object> map = new HashMap<Integer, Object>();

        // These keys must match those read in restore: key 1 is enabled and key 2 is verified.
        map.put(0, this.timestamp);
        map.put(1, this.enabled);
        map.put(2, this.verified);
        return map;
    }

    public final void restore(String binary) {
        HashMap<Integer, Object> map = SerializedMapCodec.decodeMap(binary);

        // A null decode leaves the fields unchanged; a value of another type makes its cast throw
        // ClassCastException.
        if (map != null) {
            this.timestamp = (Long) map.get(0);
            this.enabled = (Boolean) map.get(1);
            this.verified = (Boolean) map.get(2);
        }
    }
}
