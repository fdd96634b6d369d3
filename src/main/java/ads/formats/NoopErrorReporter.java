/*
 * ErrorReporter whose two methods discard every error, sampled or not.
 */
package ads.formats;

public final class NoopErrorReporter implements ErrorReporter
{
    @Override
    public final void reportError(final Throwable t, final String s) {
    }

    @Override
    public final void reportErrorSampled(final Throwable t, final String s, final float n) {
    }
}
