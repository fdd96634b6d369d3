package ads.formats;

import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.KeysetInfo;

/** Describes a keyset by its keys' ids, types, status and prefixes, without key material. */
public final class KeysetSerializer {
  public static KeysetInfo serialize(Keyset keyset) {
    KeysetInfo.Builder info = KeysetInfo.newBuilder().setPrimaryKeyId(keyset.getPrimaryKeyId());
    for (Keyset.Key key : keyset.getKeyList()) {
      info.addKeyInfo(
          KeysetInfo.KeyInfo.newBuilder()
              .setTypeUrl(key.getKeyData().getTypeUrl())
              .setStatus(key.getStatus())
              .setOutputPrefixType(key.getOutputPrefixType())
              .setKeyId(key.getKeyId()));
    }
    return info.build();
  }
}
