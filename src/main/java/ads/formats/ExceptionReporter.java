package ads.formats;

/**
 * Reports uncaught exceptions to a {@link CrashReporter}, then passes them on to the
 * previously installed handler, if there is one.
 */
public final class ExceptionReporter implements Thread.UncaughtExceptionHandler {
    public final CrashReporter reporter;
    public final Thread.UncaughtExceptionHandler existingHandler;

    public ExceptionReporter(CrashReporter reporter, Thread.UncaughtExceptionHandler existingHandler) {
        this.reporter = reporter;
        this.existingHandler = existingHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable exception) {
        // Any Throwable from the reporter is only logged, so a failing reporter never hides the
        // original exception.
        try {
            this.reporter.reportException(thread, exception);
        } catch (Throwable throwable) {
            AdsLog.error("AdMob exception reporter failed reporting the exception.");
        } finally {
            // Runs after reporting, whether or not reporting succeeded; with no previous handler
            // the exception stops here.
            if (existingHandler != null) {
                existingHandler.uncaughtException(thread, exception);
            }
        }
    }
}
