package ads.formats;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzaef;
import com.google.android.gms.internal.ads.zzaej;
import com.google.android.gms.internal.ads.zzaey;

public interface AdLoaderService extends IInterface {
    void loadAd(zzaey request, AdInterface2 callback);

    void loadAdAsync(zzaey request, AdInterface2 callback);

    void setAdListener(zzaef request, SignalListener listener);

    zzaej createAdRequest(zzaef request);
}
