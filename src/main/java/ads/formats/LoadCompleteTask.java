package ads.formats;

/**
 * Posted by {@link NativeAdTask} when a native load ends, loaded or not: hands the response to
 * the task's listener on the main thread.
 */
public final class LoadCompleteTask implements Runnable {
    public final NativeAdTask task;
    public final AdResponseInfo result;

    public LoadCompleteTask(NativeAdTask task, AdResponseInfo result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run() {
        NativeAdTask.getCallbacks(task).loadHtml(result);
    }
}
