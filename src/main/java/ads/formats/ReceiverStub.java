package ads.formats;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The screen on/off/user-present receiver of an ActiveViewUnit: each broadcast updates the unit's
 * visibility (type 3).
 */
public final class ReceiverStub extends BroadcastReceiver {
    public final ActiveViewUnit unit;

    public ReceiverStub(ActiveViewUnit unit) {
        this.unit = unit;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.unit.updateVisibility(3);
    }
}
