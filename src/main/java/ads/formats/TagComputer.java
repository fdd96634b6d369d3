/*
 * Makes a tag from a key and a payload; failures surface as GeneralSecurityException.
 */
package ads.formats;

import java.security.GeneralSecurityException;

public interface TagComputer {
  byte[] computeTag(byte[] key, byte[] payload) throws GeneralSecurityException;
}
