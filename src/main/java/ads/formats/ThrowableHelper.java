package ads.formats;

import android.os.Build;
import java.io.PrintWriter;

/**
 * Prints stack traces with their suppressed throwables: the platform's own printing from API 19
 * (where Throwable keeps them), else {@link ThrowablePrinter2}.
 */
public final class ThrowableHelper {
  public static final ThrowablePrinter PRINTER =
      Build.VERSION.SDK_INT >= 19 ? new ErrorPrinter() : new ThrowablePrinter2();

  public static void printStackTrace(Throwable throwable, PrintWriter writer) {
    PRINTER.printStackTrace(throwable, writer);
  }
}
