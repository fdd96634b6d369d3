package ads.formats;

import com.google.android.gms.internal.ads.zzaef;

/** Takes an ad request's response (ResponseCallback); false tells it was not taken. */
public interface AdService2 {
    boolean handleResponse(AdLoaderService request, zzaef response);

    void onResponseRejected();
}
