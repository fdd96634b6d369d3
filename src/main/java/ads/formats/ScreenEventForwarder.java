package ads.formats;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * ScreenStateReceiver's one registered receiver: each broadcast it gets is handed to the owner's
 * forward, which passes it to the receivers whose filter has its action.
 */
public final class ScreenEventForwarder extends BroadcastReceiver {
    public final ScreenStateReceiver owner;

    public ScreenEventForwarder(ScreenStateReceiver owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ScreenStateReceiver.forward(this.owner, context, intent);
    }
}
