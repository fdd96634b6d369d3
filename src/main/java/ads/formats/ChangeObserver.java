/*
 * Forwards every content change notification to an ActiveViewTracker, which reloads the device
 * volume; onChange runs on the thread of the Handler passed in.
 */
package ads.formats;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Content observer that notifies the
 * {@link ads.formats.ActiveViewTracker} about content changes.
 */
public final class ChangeObserver extends ContentObserver {
    public final ActiveViewTracker listener;

    public ChangeObserver(ActiveViewTracker listener, Handler handler) {
        super(handler);
        this.listener = listener;
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        this.listener.loadDeviceVolume();
    }
}
