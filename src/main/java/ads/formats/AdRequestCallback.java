package ads.formats;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * The callback of a mediated ad request (MediationAdLoader creates one); an ad response
 * ({@link AdResponseInfo}) keeps it.
 *
 * <p>It is the listener the mediation adapter hears its outcome through: a loaded ad reports 0
 * with the adapter's cpm (set before by setCallback), a failure its error code, to the loader
 * waiting on it ({@link ValueListener}, set by {@link AdapterRequestTask} before the request).
 * The ad's own events go on to the ad's listener once the ad is shown ({@link #setAdListener}).
 */
public final class AdRequestCallback implements AdServiceListener {
    private final Object lock = new Object();
    private ValueListener valueListener;
    private AdServiceListener adListener;
    private CpmInfo cpm;

    public final void setValueListener(ValueListener valueListener) {
        synchronized (lock) {
            this.valueListener = valueListener;
        }
    }

    /** The listener of the ad the mediated load produced; it hears the events after the load. */
    public final void setAdListener(AdServiceListener adListener) {
        synchronized (lock) {
            this.adListener = adListener;
        }
    }

    @Override
    public final IBinder asBinder() {
        return null;
    }

    @Override
    public final void onAdLoaded() throws RemoteException {
        synchronized (lock) {
            if (valueListener != null) {
                valueListener.onResult(0, cpm);
                valueListener = null;
                return;
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        }
    }

    @Override
    public final void onError(int code) throws RemoteException {
        synchronized (lock) {
            if (valueListener != null) {
                // the adapter's error code becomes the loader's outcome (SignalsConfig keeps it)
                valueListener.onStateChanged(code);
                valueListener = null;
                return;
            }
            if (adListener != null) {
                adListener.onError(code);
            }
        }
    }

    @Override
    public final void setCallback(CpmInfo callback) {
        synchronized (lock) {
            this.cpm = callback;
        }
    }

    @Override
    public final void onLoad(AdManagerInterface lifecycle, String label) throws RemoteException {
        synchronized (lock) {
            if (adListener != null) {
                adListener.onLoad(lifecycle, label);
            }
        }
    }

    @Override
    public final void onEvent(String data, String originatorData) throws RemoteException {
        synchronized (lock) {
            if (adListener != null) {
                adListener.onEvent(data, originatorData);
            }
        }
    }

    @Override
    public final void onResume() throws RemoteException {
        synchronized (lock) {
            if (adListener != null) {
                adListener.onResume();
            }
        }
    }

    @Override
    public final void onUnload() throws RemoteException {
        synchronized (lock) {
            if (adListener != null) {
                adListener.onUnload();
            }
        }
    }

    @Override
    public final void onPause() throws RemoteException {
        synchronized (lock) {
            if (adListener != null) {
                adListener.onPause();
            }
        }
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        synchronized (lock) {
            if (adListener != null) {
                adListener.onAdClosed();
            }
        }
    }

    @Override
    public final void onWarning(String s) throws RemoteException {
        synchronized (lock) {
            if (adListener != null) {
                adListener.onWarning(s);
            }
        }
    }

    @Override
    public final void onAdOpened() throws RemoteException {
        synchronized (lock) {
            if (adListener != null) {
                adListener.onAdOpened();
            }
        }
    }

    @Override
    public final void onYield() throws RemoteException {
        synchronized (lock) {
            if (adListener != null) {
                adListener.onYield();
            }
        }
    }

    @Override
    public final void onAdClicked() throws RemoteException {
        synchronized (lock) {
            if (adListener != null) {
                adListener.onAdClicked();
            }
        }
    }

    @Override
    public final void onAdLeftApplication() throws RemoteException {
        synchronized (lock) {
            if (adListener != null) {
                adListener.onAdLeftApplication();
            }
        }
    }

    @Override
    public final void onAdImpression() throws RemoteException {
        synchronized (lock) {
            if (adListener != null) {
                adListener.onAdImpression();
            }
        }
    }
}
