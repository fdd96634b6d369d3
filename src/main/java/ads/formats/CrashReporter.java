package ads.formats;

/** Receives the uncaught exceptions that {@link ExceptionReporter} sees. */
public interface CrashReporter {
  void reportException(Thread thread, Throwable exception);
}
