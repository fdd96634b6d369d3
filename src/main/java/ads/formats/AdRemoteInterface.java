package ads.formats;

import android.os.IBinder;
import android.os.IInterface;

import vendor.mobile.play.services.dynamic.ObjectWrapper;

/**
 * Takes an ObjectWrapper and returns an IBinder for it.
 */
public interface AdRemoteInterface extends IInterface {
    IBinder createBinder(ObjectWrapper wrapper);
}
