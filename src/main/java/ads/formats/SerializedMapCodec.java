/*
 * Turns a subclass's map into a Base64 string of Java serialization and back. toString serializes
 * toMap and returns null on an IOException, and decodeMap returns null for a null or empty string
 * or when reading fails, so callers must handle null.
 */
package ads.formats;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public abstract class SerializedMapCodec<K, V> {
  public static final String TAG = "";
  
  public abstract HashMap<K, V> toMap();
  
  @Override
  public String toString() {
      try {
          ByteArrayOutputStream baos = new ByteArrayOutputStream();
          ObjectOutputStream oos = new ObjectOutputStream(baos);
          oos.writeObject(toMap());
          oos.close();
          // Base64.DEFAULT inserts line breaks, and decodeMap decodes with the same flag.
          return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
      } catch (IOException ignore) {
      }
      return null;
  }
  
  public static <K, V> HashMap<K, V> decodeMap(String encodedMap) {
      try {
          if (!TextUtils.isEmpty(encodedMap)) {
              ByteArrayInputStream bais = new ByteArrayInputStream(Base64.decode(encodedMap.getBytes(), android.util.Base64.DEFAULT));
              ObjectInputStream ois = new ObjectInputStream(bais);
              // The cast is unchecked, so keys and values of other types surface only when the
              // entries are used.
              @SuppressWarnings("unchecked")
              HashMap<K, V> returnMap = (HashMap<K, V>) ois.readObject();
              return returnMap;
          }
      } catch (IOException | ClassNotFoundException ignore) {
          Log.d(TAG, "decode object failure");
      }
      return null;
  }
}
