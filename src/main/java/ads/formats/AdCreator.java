/*
 * Binder interface with one call that builds an ad loader from a wrapper, ad size, unit id,
 * channel and two version numbers, returning its IBinder.
 */
package ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzjn;

import d.a.b.b.d.IObjectWrapper;

/** 创建一些广告需要的实例 */
public interface AdCreator extends IInterface {
    IBinder createAdLoaderInstance(IObjectWrapper wrapper, zzjn adSize, String ad_unit_id, ServiceInterface channel, int host_version, int jar_version) throws RemoteException;
}
