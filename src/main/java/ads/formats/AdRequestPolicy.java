package ads.formats;

import com.google.android.gms.internal.ads.zzang;

/** Decides whether an ad request with the given client settings may not go out (AdRequestGate). */
public interface AdRequestPolicy {
    boolean shouldBlockRequest(zzang request);
}
