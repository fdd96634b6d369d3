package ads.nativeads;

import android.os.RemoteException;
import android.view.View;

import ads.formats.AdsLog;
import ads.formats.ViewHolderDelegate;

import extras.NativeAdExtras;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Binds a native ad to its container view and passes it on to the delegate.
 */
public final class NativeAdViewHolder {
	public ViewHolderDelegate delegate;
	public WeakReference<View> containerView;
	/**
	 * Keys are weak, so an entry drops once its view is collected; holders are shared across
	 * threads only through this static map.
	 */
	public static WeakHashMap<View, NativeAdViewHolder> holdersByView = new WeakHashMap<View, NativeAdViewHolder>();

	/**
	 * Passes the native ad to the delegate.
	 */
	public final void setNativeAd(NativeAd ad) {
		// Extras must be a NativeAdExtras, or the cast throws ClassCastException.
		NativeAdExtras extras = (NativeAdExtras) ad.getExtras();
		applyNativeAd(extras);
	}

	/**
	 * Passes the native ad to the delegate.
	 */
	public final void setNativeAd(NativeUnifiedAd ad) {
		NativeAdExtras extras = (NativeAdExtras) ad.getExtras();
		applyNativeAd(extras);
	}

	public final void applyNativeAd(NativeAdExtras ad) {
		// The view may already have been collected; in that case nothing is registered or
		// forwarded.
		View view = containerView != null ? containerView.get() : null;

		if (view == null) {
			AdsLog.warn("NativeAdViewHolder.setNativeAd containerView doesn't exist, returning");
			return;
		}

		// The first holder bound to a view stays registered; later holders never replace it.
		synchronized (holdersByView) {
			if (!holdersByView.containsKey(view)) {
				holdersByView.put(view, this);
			}
		}

		// With no delegate, the view is still registered but the ad is not passed on.
		if (delegate != null) {
			try {
				delegate.setNativeAd(ad);
			} catch (RemoteException e) {
				// Remote failures are logged and swallowed, not rethrown to the caller.
				AdsLog.errorWithThrowable("Unable to call setNativeAd on delegate", e);
			}
		}
	}
}
