/*
 * Prints a throwable's stack trace and then each suppressed throwable recorded for it in this
 * printer's own SuppressedCollector, each one prefixed with "Suppressed: ".
 */
package ads.formats;

import java.io.PrintWriter;
import java.util.List;

public final class ThrowablePrinter2 extends ThrowablePrinter {
    public final SuppressedCollector suppressedCollector;

    public ThrowablePrinter2() {
        this.suppressedCollector = new SuppressedCollector();
    }

    @Override
    public final void printStackTrace(Throwable e, PrintWriter printWriter) {
        e.printStackTrace(printWriter);
        List<Throwable> suppressed = this.suppressedCollector.getSuppressed(e, false);
        if (suppressed != null) {
            // A null list prints nothing extra. Iteration holds the list's own lock, which
            // excludes only writers that synchronize on the same list.
            synchronized (suppressed) {
                for (Throwable th : suppressed) {
                    printWriter.print("Suppressed: ");
                    th.printStackTrace(printWriter);
                }
            }
        }
    }
}
