/*
 * Casts each result to the response type and hands it to the handler with the stored request,
 * calling onResponseRejected when the handler returns false.
 */
package ads.formats;

import com.google.android.gms.internal.ads.zzaef;

/**
 * Callback for handling ad request responses.
 */
public final class ResponseCallback implements ResultCallback4 {

    public final AdService2 handler;
    public final AdLoaderService request;

    public ResponseCallback(AdService2 handler, AdLoaderService request) {
        this.handler = handler;
        this.request = request;
    }

    @Override
    public final void onResult(Object ad) {
        zzaef response = (zzaef) ad;
        if (!handler.handleResponse(request, response)) {
            handler.onResponseRejected();
        }
    }
}
