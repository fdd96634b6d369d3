/*
 * Runnable that builds debug info for one attempt and stores it through RequestContext. When
 * RequestContext.shouldRetry accepts that attempt and info, it schedules the next attempt with the
 * count raised by one and the same retry flag.
 */
package ads.formats;

public final class ScheduledRunnable implements Runnable {
    public final int attempt;
    public final RequestContext context;
    public final boolean retry;

    public ScheduledRunnable(RequestContext context, int attempt, boolean retry) {
        this.context = context;
        this.attempt = attempt;
        this.retry = retry;
    }

    @Override
    public final void run() {
        DeviceDebugInfo info = this.context.buildInfo(this.attempt, this.retry);
        RequestContext.saveInfo(this.context, info);
        if (RequestContext.shouldRetry(this.attempt, info)) {
            this.context.scheduleNext(this.attempt + 1, this.retry);
        }
    }
}
