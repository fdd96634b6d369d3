/*
 * Abstract base for hashing a string to bytes. getDigest lazily creates one MD5 MessageDigest that
 * is kept in a static field and so shared by all instances.
 */
package ads.formats;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

@Keep
public abstract class Md5Hasher {
   public static MessageDigest digest = null;
   public Object lock = new Object();

   public abstract byte[] hash(String input);

   public final MessageDigest getDigest() {
      synchronized(this.lock) {
         if(digest != null) {
            return digest;
         } else {
            // Both attempts swallow NoSuchAlgorithmException, so null is returned if MD5 cannot be
            // obtained.
            for(int i = 0; i < 2; ++i) {
               try {
                  digest = MessageDigest.getInstance("MD5");
               } catch (NoSuchAlgorithmException e) {
               }
            }

            return digest;
         }
      }
   }
}
