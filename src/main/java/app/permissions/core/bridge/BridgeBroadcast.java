/*
 * Sends a broadcast whose action comes from PermissionSupport.getBridgeAction for the given tag;
 * onReceive ignores anything it receives.
 */
package app.permissions.core.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.permissions.core.PermissionSupport;

public class BridgeBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /**
     * Sends a broadcast with the bridge action for the given tag.
     */
    public static void sendBridgeBroadcast(Context context, String bridgeTag) {
        // The intent carries no component or extras, so delivery depends only on the action
        // string.
        Intent intent = new Intent(PermissionSupport.getBridgeAction(context, bridgeTag));
        context.sendBroadcast(intent);

    }
}
