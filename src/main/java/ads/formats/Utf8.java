/*
 * Decodes the range with a strict decoder that throws on malformed or unmappable input instead of
 * substituting characters.
 */
package ads.formats;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

/** Checks that bytes are well-formed UTF-8. */
public final class Utf8 {
  public static boolean isValid(byte[] bytes, int index, int limit) {
    try {
      // limit is an exclusive end, not a length: index 2 with limit 5 checks three bytes, and an
      // empty range counts as valid.
      StandardCharsets.UTF_8.newDecoder()
          .onMalformedInput(CodingErrorAction.REPORT)
          .onUnmappableCharacter(CodingErrorAction.REPORT)
          .decode(ByteBuffer.wrap(bytes, index, limit - index));
      return true;
    } catch (CharacterCodingException e) {
      return false;
    }
  }
}
