/*
 * Drives the BridgeService binder with raw transactions laid out as a proxy would write them:
 * interface token, key, then optionally a string array. Each request must start BridgeActivity in
 * a new task. The activity opens the matching system screen or permission request, and only when
 * the result comes back does it broadcast the bridge prefix plus the key and finish. A parcel
 * carrying another interface token is refused with SecurityException before any activity starts.
 */
package app.permissions.core.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.provider.Settings;

import com.yanzhenjie.permission.bridge.BridgeActivity;
import com.yanzhenjie.permission.bridge.BridgeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/**
 * Requests sent to the bridge service's binder as a caller's proxy writes them, through the
 * bridge activity to the system screen and back to the bridge broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeBinderTest {
    /**
     * Must match the token the service checks, because transact writes it first.
     */
    private static final String DESCRIPTOR = "com.yanzhenjie.permission.bridge.IBridge";
    /**
     * Prefix of the broadcast action; the request key is appended to it.
     */
    private static final String BRIDGE = "com.tormerel.guoer.andpermission.bridge.";
    /**
     * The data Uri that the per-app settings screens must carry.
     */
    private static final Uri THIS_APP = Uri.parse("package:com.tormerel.guoer");

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * onBind returns the service's binder, so transactions run in-process with no real IPC.
     */
    private final IBinder binder = Robolectric.buildService(BridgeService.class).create().get().onBind(null);

    /**
     * The order mirrors what the service reads: token, key, then the array only when given.
     * transact must report the code handled, readException surfaces any exception written into the
     * reply, and both parcels are recycled even when an assertion fails.
     */
    private void transact(int code, String descriptor, String key, String[] permissions) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            data.writeString(key);
            if (permissions != null) data.writeStringArray(permissions);
            assertTrue(binder.transact(code, data, reply, 0));
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /** The bridge activity the service started for the last request, created as the system would. */
    private Activity startedBridge() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(BridgeActivity.class.getName(), intent.getComponent().getClassName());
        // The service starts the activity from a non-activity context, which Android only allows
        // with the new-task flag.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return Robolectric.buildActivity(BridgeActivity.class, intent).create().get();
    }

    private List<Intent> broadcasts() {
        return shadowOf(app).getBroadcastIntents();
    }

    @Test
    public void eachScreenKindOpensItsScreenAndBroadcastsTheKeyOnReturn() throws Exception {
        // Each row holds a request code, the expected action and the expected data. Codes 5, 6 and
        // 7 carry no package Uri, and code 2 is the permission request tested separately.
        Object[][] kinds = {
                {1, Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, THIS_APP},
                {3, Settings.ACTION_MANAGE_WRITE_SETTINGS, THIS_APP},
                {4, Settings.ACTION_MANAGE_OVERLAY_PERMISSION, THIS_APP},
                {5, Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, null},
                {6, Settings.ACTION_USAGE_ACCESS_SETTINGS, null},
                {7, Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, null},
                {8, Settings.ACTION_APPLICATION_DETAILS_SETTINGS, THIS_APP},
        };
        for (Object[] kind : kinds) {
            int code = (Integer) kind[0];
            transact(code, DESCRIPTOR, "key" + code, null);
            Activity bridge = startedBridge();
            ShadowActivity shadow = shadowOf(bridge);
            ShadowActivity.IntentForResult screen = shadow.getNextStartedActivityForResult();
            assertEquals("code " + code, kind[1], screen.intent.getAction());
            assertEquals("code " + code, kind[2], screen.intent.getData());
            assertTrue("no broadcast before the screen returns", broadcasts().isEmpty());

            // Returning a result is what triggers the broadcast; RESULT_OK with no data is enough.
            shadow.receiveResult(screen.intent, Activity.RESULT_OK, null);
            assertEquals(BRIDGE + "key" + code, broadcasts().get(0).getAction());
            assertTrue(bridge.isFinishing());
            // Clearing the recorded broadcasts lets get(0) in the next round see only that round's
            // intent.
            broadcasts().clear();
        }
    }

    @Test
    public void permissionRequestReadsKeyThenPermissionsAndBroadcastsOnResult() throws Exception {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS};
        // Code 2 reads the key and then the string array, matching the order transact writes them.
        transact(2, DESCRIPTOR, "perm", permissions);
        Activity bridge = startedBridge();

        ShadowActivity.PermissionsRequest request = shadowOf(bridge).getLastRequestedPermission();
        assertArrayEquals(permissions, request.requestedPermissions);
        assertTrue(broadcasts().isEmpty());

        // Both are denied, yet exactly one broadcast follows, so the broadcast reports that the
        // request finished, not whether it was granted.
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        bridge.onRequestPermissionsResult(request.requestCode, permissions, denied);
        assertEquals(1, broadcasts().size());
        assertEquals(BRIDGE + "perm", broadcasts().get(0).getAction());
        assertTrue(bridge.isFinishing());
    }

    @Test
    public void wrongDescriptorIsRefusedBeforeAnyRequest() throws Exception {
        try {
            transact(3, "some.other.IInterface", "key", null);
            fail("a parcel for another interface must be refused");
        } catch (SecurityException expected) {
        }
        // No started activity shows the refusal came before the request was handled.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
