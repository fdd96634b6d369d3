/*
 * Delivers a request's outcome: it hands the result or the error to the request, then either marks
 * the response as intermediate or finishes the request, and last runs the optional completion
 * callback.
 */
package ads.formats;

public final class ResponseRunnable implements Runnable {
    public final Request requestHandler;
    public final AdError responseHolder;
    public final Runnable completion;

    public ResponseRunnable(RequestDispatcher requestDispatcher, Request request, AdError adError, Runnable runnable) {
        this.requestHandler = request;
        this.responseHolder = adError;
        this.completion = runnable;
    }

    @Override
    public final void run() {
        this.requestHandler.isSkipped();
        // A null error means success, so the result is delivered; otherwise only the error is
        // delivered.
        if (this.responseHolder.error == null) {
            this.requestHandler.deliverResponse(this.responseHolder.result);
        } else {
            this.requestHandler.deliverError(this.responseHolder.error);
        }
        if (this.responseHolder.intermediate) {
            this.requestHandler.addMarker("intermediate-response");
        } else {
            this.requestHandler.finish("done");
        }
        if (this.completion != null) {
            this.completion.run();
        }
    }
}
