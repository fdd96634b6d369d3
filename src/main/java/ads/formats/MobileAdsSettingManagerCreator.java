/*
 * Loads the remote mobile-ads setting manager creator by class name and turns its binder into an
 * interface: an in-process NativeAdBinder is returned as is, any other binder is wrapped in a
 * MobileAdsSettingManagerProxy, and a null binder yields null.
 */
package ads.formats;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.RemoteCreator;

@Keep
public final class MobileAdsSettingManagerCreator extends RemoteCreator {
    public MobileAdsSettingManagerCreator() {
        super("com.google.android.gms.ads.MobileAdsSettingManagerCreatorImpl");
    }

    @Override
    public final Object getRemoteCreator(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
        return queryLocalInterface instanceof NativeAdBinder ? (NativeAdBinder) queryLocalInterface : new MobileAdsSettingManagerProxy(iBinder);
    }
}
