/*
 * Declares the callbacks of a mediated rewarded video ad as binder calls, so each one may throw
 * RemoteException; every call except onAdMetadata names the reporting adapter by its
 * IObjectWrapper.
 */
package ads.formats;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaig;

import d.a.b.b.d.IObjectWrapper;

/**
 * Binder interface of IMediationRewardedVideoAdListener, with the one-way calls
 * RewardedVideoListenerProxy2 carries.
 */
public interface RewardedVideoAdListener extends IInterface {
    void onAdStarted(IObjectWrapper adapter) throws RemoteException;

    void onAdClosed(IObjectWrapper adapter) throws RemoteException;

    void onAdOpened(IObjectWrapper adapter) throws RemoteException;

    void onVideoComplete(IObjectWrapper adapter) throws RemoteException;

    void onAdLoaded(IObjectWrapper adapter) throws RemoteException;

    /**
     * The reward arrives as a zzaig value, passed on as given.
     */
    void onRewarded(IObjectWrapper adapter, zzaig reward) throws RemoteException;

    void onAdLeftApplication(IObjectWrapper adapter) throws RemoteException;

    /**
     * The meaning of errorCode's values is not defined here.
     */
    void onAdFailedToLoad(IObjectWrapper adapter, int errorCode) throws RemoteException;

    void onAdClicked(IObjectWrapper adapter) throws RemoteException;

    /**
     * This is the only callback without an adapter argument; it carries just a Bundle.
     */
    void onAdMetadata(Bundle bundle) throws RemoteException;
}
