/*
 * Wraps android.util.Log under the "Ads" tag and passes each call through isLoggable, so warnings
 * and errors are always written while info and debug messages need the tag enabled at that level.
 * The location variants append the caller's line number before logging.
 */
package ads.formats;

import android.util.Log;

/**
 * Logging helpers for the "Ads" tag.
 */
@Keep
public class AdsLog {
    
  public static void error(String msg) {
    if (isLoggable(Log.ERROR)) {
      Log.e("Ads", msg);
    }
  }
  
  public static void errorWithThrowable(String msg, Throwable th) {
    if (isLoggable(Log.ERROR)) {
      Log.e("Ads", msg, th);
    }
  }
 
  public static void warn(String msg) {
    if (isLoggable(Log.WARN)) {
      Log.w("Ads", msg);
    }
  }
  
  public static void warnWithThrowable(String msg, Throwable th) {
    if (isLoggable(Log.WARN)) {
      Log.w("Ads", msg, th);
    }
  }
  
  public static void info(String msg) {
    if (isLoggable(Log.INFO)) {
      Log.i("Ads", msg);
    }
  }
  
  public static void debug(String msg) {
    if (isLoggable(Log.DEBUG)) {
      Log.d("Ads", msg);
    }
  }
  
  public static void debugWithThrowable(String msg, Throwable th) {
    if (isLoggable(Log.DEBUG)) {
      Log.d("Ads", msg, th);
    }
  }
  
  public static boolean isLoggable(int msg) {
    // Levels at or above WARN skip Log.isLoggable; e.g. ERROR (6) always passes, while DEBUG (3)
    // passes only if the tag is enabled for debug.
    return msg >= Log.WARN || Log.isLoggable("Ads", msg);
  }
  
  public static void warnWithLocation(String str, Throwable th) {
    if (!isLoggable(Log.WARN)) {
      return;
    }
    // A null throwable selects the plain warn overload.
    if (th != null) {
      warnWithThrowable(withCallerLine(str), th);
    } else {
      warn(withCallerLine(str));
    }
  }

  /** Prepares a log message that ends with the call site line number. */
  public static String withCallerLine(String str) {
    String str2 = str;
    StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
    // Frame 3 is taken as the call site; with fewer than four frames the message is returned
    // unchanged.
    if (stackTrace.length >= 4) {
      int lineNumber = stackTrace[3].getLineNumber();
      // The capacity adds 13 to the message length to leave room for " @" and the line digits.
      str2 = new StringBuilder(String.valueOf(str).length() + 13)
          .append(str)
          .append(" @")
          .append(lineNumber)
          .toString();
    }
    return str2;
  }
  
  public static void warnWithCaller(String str) {
    warn(withCallerLine(str));
  }
}
