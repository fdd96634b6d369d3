package ads.formats;

import com.google.crypto.tink.proto.HashType;

/**
 * Maps {@link HashType} ordinals to the case indices used when switching on a hash type.
 */
public final class HashTypeSwitchMap {
  /**
   * Unmapped ordinals stay 0, so case indices start at 1.
   */
  public static final int[] HASH_TYPE_ORDINALS = new int[HashType.values().length];

  static {
    // Each constant is guarded separately, so a missing one leaves only its own slot at 0.
    try {
      HASH_TYPE_ORDINALS[HashType.SHA1.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      HASH_TYPE_ORDINALS[HashType.SHA256.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      HASH_TYPE_ORDINALS[HashType.SHA512.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
  }
}
