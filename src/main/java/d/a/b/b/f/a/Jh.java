package d.a.b.b.f.a;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzatt;
import com.google.android.gms.internal.ads.zzatv;

public interface Jh extends IInterface {
  zzatv do__2(zzatt request);
}
