package ads.formats;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.OutputPrefixType;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Holds primitives together with their keys, indexed by each key's output prefix, and keeps
 * track of a primary entry.
 *
 * @param <P> the type of the primitives being wrapped
 */
public final class PrimitiveSet<P> {
    /**
     * Map of envelopes in the container, indexed by the string form of their prefix.
     */
    public ConcurrentMap<String, List<Envelope<P>>> entriesByKey =
            new ConcurrentHashMap<String, List<Envelope<P>>>();
    public static final int PREFIX_SIZE = 5;

    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
    /**
     * Null until setPrimary is called. addEntry never sets it.
     */
    public Envelope<P> primary;

    public final Envelope<P> getPrimary() {
        return primary;
    }

    /**
     * Adds a new {@link Envelope} instance with the supplied primitive to the set.
     *
     * @return the newly added entry
     */
    public final Envelope<P> addEntry(P primitive, Keyset.Key key)
            throws GeneralSecurityException {
        byte[] prefix = null;
        switch (key.getOutputPrefixType()) {
            case LEGACY:
            case CRUNCHY:
                // Five bytes: a marker byte, then the key id as a big-endian int. LEGACY and
                // CRUNCHY share marker 0, so id 1 gives 00 00 00 00 01.
                prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(key.getKeyId()).array();
                break;
            case TINK:
                // Same layout with marker 1, so id 1 gives 01 00 00 00 01.
                prefix = ByteBuffer.allocate(5).put((byte) 1).putInt(key.getKeyId()).array();
                break;
            case RAW:
                // No prefix, so all RAW entries share a single map key.
                prefix = ByteArrays.EMPTY;
                break;
            default:
                // Any variant not listed above makes the whole add fail, and nothing is stored.
                throw new GeneralSecurityException("unknown output prefix type");
        }
        KeyStatusType entryKeyInfo = key.getStatus();
        OutputPrefixType variant = key.getOutputPrefixType();
        Envelope<P> entry =
                new Envelope<>(primitive, prefix, entryKeyInfo, variant);

        // Index the entry by its prefix, keeping entries already stored under that prefix.
        List<Envelope<P>> list = new ArrayList<Envelope<P>>();
        list.add(entry);
        byte[] key2 = entry.getBytes();
        // The prefix bytes become the map key through UTF-8 decoding.
        String keyBegin = new String(key2, UTF8_CHARSET);
        // The first put stores only the new entry. If entries already existed under that prefix,
        // the second put stores the old entries followed by the new one.
        List<Envelope<P>> oldPrimitives = entriesByKey.put(keyBegin, Collections.unmodifiableList(list));
        if (oldPrimitives != null) {
            List<Envelope<P>> newList = new ArrayList<Envelope<P>>();
            newList.addAll(oldPrimitives);
            newList.add(entry);
            entriesByKey.put(keyBegin, Collections.unmodifiableList(newList));
        }
        return entry;
    }

    public final void setPrimary(Envelope<P> primary) {
        this.primary = primary;
    }

    /** The entries whose keys give {@code prefix}, or an empty list. */
    public final List<Envelope<P>> getEntries(byte[] prefix) {
        List<Envelope<P>> found = entriesByKey.get(new String(prefix, UTF8_CHARSET));
        return found != null ? found : Collections.<Envelope<P>>emptyList();
    }
}
