package ads.formats;

import android.os.IInterface;
import android.os.RemoteException;

import extras.NativeAdExtras;

/**
 * The delegate of a NativeAdViewHolder (the ads module's view holder): it is handed the native ad
 * bound to the holder's container view.
 */
public interface ViewHolderDelegate extends IInterface {
    void setNativeAd(NativeAdExtras ad) throws RemoteException;
}
