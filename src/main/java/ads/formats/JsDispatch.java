/*
 * Attaches a TagErrorCallback labelled with str to a future, run on the background executor.
 */
package ads.formats;

@Keep
public final class JsDispatch {
    public static void sendMessage(ListenableFuture future, String str) {
        Futures.addCallback(future, new TagErrorCallback(str), ExecutorHolder.EXECUTOR_BACKGROUND);
    }
}
