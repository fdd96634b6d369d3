/*
 * Finds the device's advertising id by trying three sources in turn: the Play services
 * AdvertisingIdClient, then a direct bind to the Play services identifier service using raw Binder
 * transactions, and then the value stored in shared preferences. A newly read, non-empty id is
 * written back to those preferences, so later calls can fall back to it. bindAdIdService blocks
 * until the service connects, so it refuses to run on the main thread. AdIdServiceConnection
 * passes the binder from the connection callback to the waiting thread, AdIdInterface uses that
 * binder for the two remote calls, and AdIdInfo carries the result.
 */
package d.b.a.a.c;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import ad.sdk.tracking.client.callback.IdCallback;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;

public class AdIdHelper {

  // Reads the advertising id, falling back to the Play services binder and then to the stored value
  public static String getAdvertisingId(Context context, IdCallback callback) {
    String adId = null;
    try {
        // If the ads identifier library is not on the classpath this throws, and the Throwable
        // handler below goes straight to the binder route.
        Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
        AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
        if(info != null) {
            adId = info.getId();
            // An empty id from the client is treated like a missing one and sends the lookup down
            // the binder route.
            if(adId == null || adId.length() == 0) {
                AdIdInfo serviceInfo = bindAdIdService(context);
                if(serviceInfo != null) {
                    adId = serviceInfo.getId2();
                }
            }
        } else {
            AdIdInfo serviceInfo = bindAdIdService(context);
            if(serviceInfo != null) {
                adId = serviceInfo.getId2();
            }
        }
    }
    catch(Throwable e) {
        // Any failure on the client path ends up here. If the binder route also throws, the stored
        // value is returned at once and the preferences are left untouched.
        try {
            AdIdInfo serviceInfo = AdIdHelper.bindAdIdService(context);
            if(serviceInfo != null) {
                adId = serviceInfo.getId2();
            }
        }
        catch(Throwable e1) {
            return (String) PrefUtils.getPref(context, "qk_ad_sdk_adid", "advertiserId", "");
        }
    }

    // fromPrefs stops a value that was just read from preferences from being written back. For
    // example, if the client returns "" and the binder returns null, the id comes from
    // preferences, fromPrefs becomes true and nothing is stored.
    boolean fromPrefs = false;
    if(adId == null || adId.length() == 0) {
        adId = (String) PrefUtils.getPref(context, "qk_ad_sdk_adid", "advertiserId", "");
        fromPrefs = true;
    }

    if(!fromPrefs && adId != null && adId.length() != 0) {
        PrefUtils.putPref(context, "qk_ad_sdk_adid", "advertiserId", adId);
    }

    return adId;
  }

  public static AdIdInfo bindAdIdService(Context context) {
    try {
        // takeBinder waits for onServiceConnected, which is delivered on the main thread, so
        // waiting on that same thread could never return.
        if(Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        }

        try {
            // If the Play Store package is missing, NameNotFoundException propagates and is
            // rethrown through rethrow.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
        }
        catch(Exception e) {
            throw e;
        }

        // The argument is ignored; this constructor just delegates to the no-argument one.
        AdIdHelper.AdIdServiceConnection connection = new AdIdHelper.AdIdServiceConnection(((AdIdHelper.AdIdServiceConnection)null));
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        // If bindService returns false, control falls through to the IOException below.
        if(context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            try {
                AdIdHelper.AdIdInterface service = new AdIdHelper.AdIdInterface(connection.takeBinder());
                return new AdIdInfo(service.getId(), service.isLimitAdTrackingEnabled(true));
            }
            catch(Exception e) {
                throw e;
            }
            finally {
                // Runs whether or not the two transactions succeed, so every successful bind is
                // released.
                context.unbindService(((ServiceConnection)connection));
            }
        }

        throw new IOException("Google Play connection failed");
    }
    catch(Throwable t) {
        // Lets checked exceptions such as IOException, RemoteException and InterruptedException
        // leave a method that declares none. getAdvertisingId catches them as Throwable.
        throw rethrow(t);
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so no throws clause is required. The
    // cast is erased, so the original throwable is thrown unchanged. The return type exists only
    // so callers can write throw rethrow(t).
    throw (T) thrown;
  }

  /**
   * Immutable pair of the id and the limit-ad-tracking flag read from the service.
   */
  public static final class AdIdInfo {
    public final String id;
    public final boolean limitAdTracking;

    public AdIdInfo(String id, boolean limitAdTracking) {
        super();
        this.id = id;
        this.limitAdTracking = limitAdTracking;
    }

    public String getId2() {
        return this.id;
    }
  }


  private static final class AdIdServiceConnection implements ServiceConnection {
    public final LinkedBlockingQueue<IBinder> binderQueue;
    public boolean bound;

    public AdIdServiceConnection() {
        super();
        this.bound = false;
        // Capacity one: the queue holds the single binder passed from the connection callback to
        // the waiting thread.
        this.binderQueue = new LinkedBlockingQueue<IBinder>(1);
    }

    public AdIdServiceConnection(AdIdHelper.AdIdServiceConnection other) {
        this();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        try {
            // If this thread is interrupted while putting, the binder is not queued.
            this.binderQueue.put(binder);
        }
        catch(InterruptedException e) {
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    // Blocks until the service is connected; may be called only once
    public IBinder takeBinder() throws InterruptedException {
        // A second take would wait for another connection, so repeated use of one connection is
        // refused.
        if(this.bound) {
            throw new IllegalStateException();
        }

        this.bound = true;
        // Blocks with no timeout until onServiceConnected has queued the binder.
        return this.binderQueue.take();
    }
  }
  private static final class AdIdInterface implements IInterface {
    public IBinder remote;

    public AdIdInterface(IBinder remote) {
        super();
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public String getId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The interface token must match the descriptor the remote side checks. Transaction 1
            // replies with a string, which is returned.
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            this.remote.transact(1, data, reply, 0);
            // Rethrows any exception the remote side wrote, before the result is read.
            reply.readException();
            return reply.readString();
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    public boolean isLimitAdTrackingEnabled(boolean enabled) throws RemoteException {
        boolean limited = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            // The boolean travels as an int, 1 or 0. In the reply, any nonzero int means limited,
            // so a reply of 1 returns true and 0 returns false.
            data.writeInt(enabled ? 1 : 0);
            this.remote.transact(2, data, reply, 0);
            reply.readException();
            if(reply.readInt() != 0) {
                limited = true;
            }
        }
        finally {
            reply.recycle();
            data.recycle();
        }

        return limited;
    }
}

}
