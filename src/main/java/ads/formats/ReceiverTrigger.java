/*
 * Broadcast receiver that tells an active view tracker to update with the value 3 on every
 * broadcast it gets.
 */
package ads.formats;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ReceiverTrigger extends BroadcastReceiver {
    public final ActiveViewTracker trigger;

    public ReceiverTrigger(ActiveViewTracker activeViewTracker) {
        this.trigger = activeViewTracker;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.trigger.updateActiveView(3);
    }
}
