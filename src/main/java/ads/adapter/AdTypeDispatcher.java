/*
 * Delivers one loaded native ad, at position index in a list of requests, to a listener on the
 * holder that fits its type. A NativeAdData or NativeAdImpl goes first to the remote listener,
 * wrapped as a RemoteRequest. Without a remote listener it goes to the listener for its own type,
 * and the holder then receives the ad's result. Before delivery, hasNext records whether more
 * items follow. If no listener fits, error code 3 is reported instead.
 */
package ads.adapter;

import android.os.RemoteException;

import ads.formats.AdsLog;
import ads.formats.NativeAdData;
import ads.formats.NativeAdImpl;
import ads.formats.NativeAdView;
import ads.formats.RemoteRequest;

import java.util.List;

public final class AdTypeDispatcher implements Runnable {
    public final AdInitParams adHolder;
    public final NativeAdView adView;
    public final int index;
    public final List adRequests;

    public AdTypeDispatcher(AdInitParams adInitParams, NativeAdView nativeAdView, int i, List list) {
        this.adHolder = adInitParams;
        this.adView = nativeAdView;
        this.index = i;
        this.adRequests = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            if (this.adView instanceof NativeAdData) {
                if (this.adHolder.adListeners.remoteListener != null) {
                    // Example: with 3 requests, index 0 or 1 gives true and index 2 gives false;
                    // with an empty list size()-1 is -1, so any non-negative index gives true.
                    this.adHolder.hasNext = this.index != this.adRequests.size() + (-1);
                    RemoteRequest remoteRequest = AdInitParams.toRemoteRequest(this.adView);
                    this.adHolder.adListeners.remoteListener.onRemoteRequest(remoteRequest);
                    this.adHolder.handleResult(remoteRequest.getResult());
                    return;
                } else if (this.adHolder.adListeners.nativeDataListener != null) {
                    this.adHolder.hasNext = this.index != this.adRequests.size() + (-1);
                    NativeAdData nativeAdData = (NativeAdData) this.adView;
                    this.adHolder.adListeners.nativeDataListener.onNativeData(nativeAdData);
                    this.adHolder.handleResult(nativeAdData.getResult());
                    return;
                }
            }
            if (this.adView instanceof NativeAdImpl) {
                if (this.adHolder.adListeners.remoteListener != null) {
                    this.adHolder.hasNext = this.index != this.adRequests.size() + (-1);
                    RemoteRequest remoteRequest2 = AdInitParams.toRemoteRequest(this.adView);
                    this.adHolder.adListeners.remoteListener.onRemoteRequest(remoteRequest2);
                    this.adHolder.handleResult(remoteRequest2.getResult());
                    return;
                } else if (this.adHolder.adListeners.nativeAdListener != null) {
                    this.adHolder.hasNext = this.index != this.adRequests.size() + (-1);
                    NativeAdImpl nativeAdImpl = (NativeAdImpl) this.adView;
                    this.adHolder.adListeners.nativeAdListener.onNativeAd(nativeAdImpl);
                    this.adHolder.handleResult(nativeAdImpl.getResult());
                    return;
                }
            }
            // Reached when the view matches neither type or has no suitable listener; the second
            // argument uses the same last-item test as hasNext.
            this.adHolder.reportError(3, this.index != this.adRequests.size() + (-1));
        } catch (RemoteException e) {
            AdsLog.warnWithLocation("#007 Could not call remote method.", e);
        }
    }
}
