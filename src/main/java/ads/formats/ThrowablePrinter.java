package ads.formats;

import java.io.PrintWriter;

/**
 * Base class for objects responsible for printing
 * stack traces on streams.
 */
public abstract class ThrowablePrinter {
    public static final Throwable[] EMPTY_THROWABLES = new Throwable[0];

    public abstract void printStackTrace(Throwable throwable,
                                         PrintWriter stream);
}
