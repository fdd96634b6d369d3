package ads.formats;

import android.util.Base64;

/** Base64 on one line, optionally with the URL-safe alphabet. */
public final class Base64Codec {
  public static String encode(byte[] data, boolean webSafe) {
    return Base64.encodeToString(data, Base64.NO_WRAP | (webSafe ? Base64.URL_SAFE : 0));
  }
}
