package api.internal.pending;

public interface ResultCallback<R extends Result> {

    /**
     * Called with the finished result of type R.
     */
    void onResult(R result);
}
