package ads.formats;

import java.io.PrintWriter;

/**
 * An implementation of {@link ThrowablePrinter} that delegates the content of
 * {@link #printStackTrace} to {@link Throwable#printStackTrace}.
 */
public final class ErrorPrinter extends ThrowablePrinter {

  @Override
  public final void printStackTrace(Throwable t, PrintWriter printWriter) {
    t.printStackTrace(printWriter);
  }
}
