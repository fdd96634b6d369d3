package ads.formats;

public final class FutureRemovalCallback implements CompletionListener {
    public final AdFuture future;

    public FutureRemovalCallback(SafeBrowsingReporter paramSafeBrowsingReporter, AdFuture paramFuture) {
        this.future = paramFuture;
    }

    @Override
    public final void onSuccess(Object paramObject) {
        SafeBrowsingReporter.getPendingReports().remove(this.future);
    }

    @Override
    public final void onFailure(Throwable paramThrowable) {
        SafeBrowsingReporter.getPendingReports().remove(this.future);
    }
}
