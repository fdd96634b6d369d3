/*
 * Receiving end of the bridge binder. Each request reaches this class through BridgeInterface.Stub
 * carrying a key. The class forwards it, together with a navigator built around the owning
 * BridgeService, to a matching static BridgeActivity method. The methods are void, so the caller
 * gets nothing back through the binder beyond a normal return.
 */
package app.permissions.core.bridge;

import com.yanzhenjie.permission.bridge.BridgeActivity;
import com.yanzhenjie.permission.bridge.BridgeService;

import nav.lib.core.launcher.ContextNavigator;
import nav.lib.core.launcher.Navigator;

public class BridgeBinder extends BridgeInterface.Stub {

    public final BridgeService service;

    /**
     * Built once in the constructor and read by every request method at call time.
     */
    public Navigator bridgeHelper;

    public BridgeBinder(BridgeService service) {
        super();
        this.service = service;
        // One ContextNavigator wraps the service and is reused for every request.
        this.bridgeHelper = new ContextNavigator(service);
    }

    @Override
    public void requestInstallPermission(String key) {
        // The request methods differ only in which BridgeActivity method receives the navigator
        // and key, so that pairing is what must stay right when editing.
        BridgeActivity.if__2(bridgeHelper, key);
    }

    @Override
    public void requestPermissions(String key, String[] permissions) {
        // The permission array is forwarded exactly as read from the parcel, with no check on its
        // contents.
        BridgeActivity.do__2(bridgeHelper, key, permissions);
    }

    @Override
    public void requestWriteSettings(String key) {
        BridgeActivity.for__2(bridgeHelper, key);
    }

    @Override
    public void requestSystemAlert(String key) {
        BridgeActivity.try__2(bridgeHelper, key);
    }

    @Override
    public void requestIgnoreBattery(String key) {
        BridgeActivity.do__3(bridgeHelper, key);
    }

    @Override
    public void requestUsageAccess(String key) {
        BridgeActivity.new__2(bridgeHelper, key);
    }

    @Override
    public void requestNotificationAccess(String key) {
        BridgeActivity.int__2(bridgeHelper, key);
    }

    @Override
    public void requestBackgroundRun(String key) {
        BridgeActivity.byte__2(bridgeHelper, key);
    }
}
