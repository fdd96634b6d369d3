/*
 * Routes receiver registration either to the system or to an in-process table that is fed by one
 * shared receiver for screen on, screen off and user-present broadcasts. Initialize must run
 * first: it registers the shared receiver and reads the forwarding flag once. Before that the flag
 * is false, so register and unregister go straight to the given Context. All state changes happen
 * under this object's lock.
 */
package ads.formats;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Map;
import java.util.WeakHashMap;

@Keep
public final class ScreenStateReceiver {
    // When set, receivers are kept here and fed from the shared screen receiver instead of being registered.
    public boolean forwardEnabled;
    public Context context;
    public boolean initialized = false;
    /**
     * Keys are held weakly, so a receiver that is no longer referenced elsewhere drops out of
     * forwarding without being unregistered.
     */
    public final Map<BroadcastReceiver, IntentFilter> receivers = new WeakHashMap<>();
    public final BroadcastReceiver screenReceiver = new ScreenEventForwarder(this);

    /**
     * Static entry point that hands an intent to dispatch on the given instance.
     */
    public static void forward(ScreenStateReceiver receiver, Context context, Intent intent) {
        receiver.dispatch(context, intent);
    }

    /**
     * Only receivers whose filter lists the intent's action are called. For example, a filter with
     * SCREEN_OFF alone ignores SCREEN_ON.
     */
    public final synchronized void dispatch(Context context, Intent intent) {
        for (Map.Entry<BroadcastReceiver, IntentFilter> entry : this.receivers.entrySet()) {
            if (entry.getValue().hasAction(intent.getAction())) {
                entry.getKey().onReceive(context, intent);
            }
        }
    }

    public final synchronized void initialize(Context context) {
        if (!this.initialized) {
            // The application context is preferred so the shared receiver is not bound to a
            // short-lived context, with the given context as the fallback when that is null.
            this.context = context.getApplicationContext();
            if (this.context == null) {
                this.context = context;
            }
            FlagStore.getMetricsSink().initialize(this.context);
            this.forwardEnabled = FlagStore.getMetricsSink().fetchFlag(Flags2.sharedScreenReceiverEnabled).booleanValue();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.SCREEN_ON");
            intentFilter.addAction("android.intent.action.SCREEN_OFF");
            intentFilter.addAction("android.intent.action.USER_PRESENT");
            // The shared receiver is registered whatever the flag says, so its registration does
            // not depend on forwarding being enabled.
            this.context.registerReceiver(this.screenReceiver, intentFilter);
            // Set last, so a failure above leaves the object uninitialized and a later call tries
            // again.
            this.initialized = true;
        }
    }

    public final synchronized void registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        if (this.forwardEnabled) {
            this.receivers.put(broadcastReceiver, intentFilter);
        } else {
            // With forwarding off the filter is not kept locally, and the system registration
            // receives all matching broadcasts.
            context.registerReceiver(broadcastReceiver, intentFilter);
        }
    }

    public final synchronized void unregisterReceiver(Context context, BroadcastReceiver broadcastReceiver) {
        if (this.forwardEnabled) {
            this.receivers.remove(broadcastReceiver);
        } else {
            context.unregisterReceiver(broadcastReceiver);
        }
    }
}
