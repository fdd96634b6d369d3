package ads.formats;

public final class DelayedLogTask implements Runnable {
    public final Request service;
    public final String tag;
    public final long delayMillis;

    public DelayedLogTask(Request service, String tag, long delayMillis) {
        this.service = service;
        this.tag = tag;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        // Records the tag and delay first, then flushes, passing the request's toString() as the
        // argument.
        Request.getEventLog(this.service).log(this.tag, this.delayMillis);
        Request.getEventLog(this.service).finish(this.service.toString());
    }
}
