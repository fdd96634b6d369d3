/*
 * Static helpers used by the reporting code. It signs requests by joining the sorted parameters
 * with a ChunkJoiner suffix and taking the MD5 hex digest, and it encrypts text with AES/ECB and
 * returns it as Base64. It also reads the app's version name and code and manifest meta-data, logs
 * stack traces, and starts an asynchronous advertising id lookup through UniqueIdTask on
 * TaskExecutor.
 */
package d.b.a.a.c;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;
import android.util.Log;

import ad.sdk.tracking.client.callback.IdCallback;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class SdkUtils {
  public SdkUtils() {
  }

  // Joins the parameters as key=value& in sorted key order, appends the joined chunk and returns its MD5
  public static String buildSignedParams(HashMap<String, Object> params) {
    // A null or empty map gives null rather than a signature of the suffix alone.
    if (params == null || params.size() == 0) {
      return null;
    }
    StringBuffer buffer = new StringBuffer();
    // The TreeMap sorts keys in natural String order, so the signature does not depend on HashMap
    // iteration order. For example, {b=2, a=1} becomes "a=1&b=2&" followed by the joined chunk.
    Iterator keys = (new TreeMap(params)).keySet().iterator();

    while(keys.hasNext()) {
      String key = (String)keys.next();
      // Values are appended through String.valueOf, so a null value contributes the text "null".
      buffer.append(key).append("=").append(params.get(key)).append("&");
    }

    buffer.append((new ChunkJoiner()).join());
    String signSource = buffer.toString();
    return md5(signSource);
  }

  public static String getVersionName(Context context) {
    PackageManager packageManager = context.getPackageManager();
    try {
      return packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
    }catch (PackageManager.NameNotFoundException e){
      e.printStackTrace();
    }
    return "";
  }

    public static String md5(String text) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(text.getBytes("UTF-8"));
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        byte[] hash = digest.digest();
        StringBuffer buffer = new StringBuffer();
        int i;
        for(i = 0; i < hash.length; ++i) {
            // Pads single hex digits, so byte 0x0a gives "0a" rather than "a". MD5's 16 bytes
            // always become 32 hex characters.
            if(Integer.toHexString(hash[i] & 255).length() == 1) {
                buffer.append("0");
                buffer.append(Integer.toHexString(hash[i] & 255));
            }
            else {
                buffer.append(Integer.toHexString(hash[i] & 255));
            }
        }

        return buffer.toString();
    }

    @SuppressLint(value={"TrulyRandom"}) public static String encryptAesBase64(String text, String key) {
        byte[] encrypted = null;
        try {
            // The key bytes use the platform default charset. AES requires 16, 24 or 32 of them,
            // or init throws and the exception is printed.
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            encrypted = cipher.doFinal(text.getBytes());
        }
        catch(Exception e) {
            System.out.println(e.toString());
        }

        // Base64.DEFAULT wraps lines and adds a trailing newline.
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

  public static String getVersionCode(Context context) {
    PackageManager packageManager = context.getPackageManager();
        try {
            // The int versionCode is returned as a decimal string, or "" if the package lookup
            // fails.
            return new StringBuilder(String.valueOf(packageManager.getPackageInfo(context.getPackageName(), 0).versionCode)).toString();
        }
        catch(PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    return "";
  }

  public static void fetchAdIdAsync(Context context, IdCallback callback) {
      TaskExecutor.getInstance().execute(new UniqueIdTask(context, callback));
  }

  public static void logThrowable(Throwable throwable) {
    Log.d("qk.ad.sdk.su", "====printThrowableInfo begin====");
    StringWriter writer = new StringWriter();
    throwable.printStackTrace(new PrintWriter(writer));
    Log.d("qk.ad.sdk.su", writer.toString());
    Log.d("qk.ad.sdk.su", "====printThrowableInfo end====");
  }

  public static String getMetaData(Activity activity, String key) {
    String value;
    try {
      // Bundle.getString returns null when the key is absent; only a failed package lookup yields
      // "".
      value = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(key);
    }catch (PackageManager.NameNotFoundException e){
      e.printStackTrace();
      value = "";
    }
    Log.d("qk.ad.sdk.su", "metaData = " + value);
    return value;
  }

}
