package ads.formats;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.dynamite.DynamiteModule;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.UUID;

public final class AdUtil {
  /**
   * Call before pxToDp: a zero density makes px / density infinite or NaN, which Math.round turns
   * into Long.MAX_VALUE, Long.MIN_VALUE or 0.
   */
  public static boolean hasDensity(DisplayMetrics displayMetrics) {
    return displayMetrics != null && displayMetrics.density != 0;
  }

  public static long pxToDp(double px, DisplayMetrics displayMetrics) {
    // Rounds half up, e.g. 300 px at density 2.0 gives 150, and 3 px at 2.0 gives 1.5, which
    // rounds to 2.
    return Math.round(px / displayMetrics.density);
  }

  public static Activity findActivity(View view) {
    // traverse the views up to its root one with a backstop
    View currentView = view.getRootView();
    if (currentView == null) {
      // in this case, rootView could be null
      currentView = view;
    }

    // walk up the context chain of the final view to find the activity
    Context currentContext = currentView.getContext();
    int count = 0;
    while (!(currentContext instanceof Activity)
        && (currentContext instanceof ContextWrapper)
        && (count < 10)) {
      // We only test 10 times to avoid the potential loop
      currentContext = ((ContextWrapper) currentContext).getBaseContext();
      ++count;
    }

    // Null when the chain ends in a non-wrapper, or once 10 unwrappings are done, even if the
    // tenth one reached an Activity.
    if (count >= 10 || !(currentContext instanceof Activity)) {
      return null;
    }

    return (Activity) currentContext;
  }

  public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

  /**
   * Re-encodes a UUID string from its 16 raw bytes; any other string is returned unchanged.
   */
  public static String toHexUuid(String uuid) {
    // Only the canonical 8-4-4-4-12 hex form is re-encoded; null and every other string come back
    // unchanged.
    if (uuid == null || !uuid.matches("^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}$")) {
      return uuid;
    }
    UUID data = UUID.fromString(uuid);
    byte[] writeBuffer = new byte[16];
    ByteBuffer bb = ByteBuffer.wrap(writeBuffer);

    // ByteBuffer writes big-endian, so the most significant bits fill bytes 0 to 7.
    bb.putLong(data.getMostSignificantBits());
    bb.putLong(data.getLeastSignificantBits());
    return Base64Codec.encode(writeBuffer, true);
  }

  public static String stackTraceToString(Throwable t) {
    StringWriter stringWritter = new StringWriter();
    ThrowableHelper.printStackTrace(t, new PrintWriter(stringWritter));
    return stringWritter.toString();
  }

  public static boolean isMainThread() {
    // False on any thread without a looper, where myLooper() returns null.
    return Looper.myLooper() == Looper.getMainLooper();
  }

  public static boolean isNullOrEmpty(String str) {
    return str == null || str.isEmpty();
  }

  /**
   * Whether a request may go to the ads module (AdRequestGate): always when the SDK runs from the
   * module (clientJar false); from the app's own jar only when Play services holds the ads
   * module ("com.google.android.gms.ads.dynamite", as AdsManager loads it) at a version no newer
   * than the app's.
   */
  public static boolean isEligible(Context context, boolean clientJar) {
    if (!clientJar) {
      return true;
    }
    int remoteVersion = DynamiteModule.getRemoteVersion(context, "com.google.android.gms.ads.dynamite");
    return remoteVersion != 0 && remoteVersion <= DynamiteModule.getLocalVersion(context, "com.google.android.gms.ads.dynamite");
  }
}
