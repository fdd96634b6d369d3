/*
 * Broadcast receiver with no logic of its own: each received intent, with its context, is passed
 * to a static method of the owning ScreenStateReceiver.
 */
package ads.formats;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class OwnerReceiver extends BroadcastReceiver {
    public final ScreenStateReceiver owner;

    public OwnerReceiver(ScreenStateReceiver owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Delegates to a static method, passing the owning receiver
        ScreenStateReceiver.forward(owner, context, intent);
    }
}
