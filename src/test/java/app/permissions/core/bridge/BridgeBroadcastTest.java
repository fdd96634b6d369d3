/*
 * Checks that sendBridgeBroadcast sends one broadcast per call: a non-empty tag is added to the
 * bridge action after a dot, and an empty or null tag gives the bare action.
 */
package app.permissions.core.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BridgeBroadcastTest {
    @Test
    public void sendsThePackagesBridgeActionWithTheTagOrWithoutAnEmptyOne() {
        Application app = RuntimeEnvironment.getApplication();
        BridgeBroadcast.sendBridgeBroadcast(app, "x");
        BridgeBroadcast.sendBridgeBroadcast(app, "");
        BridgeBroadcast.sendBridgeBroadcast(app, null);

        // Robolectric's shadow application keeps broadcasts in send order, so index 0 is the "x"
        // call and indexes 1 and 2 are the empty and null calls.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(3, sent.size());
        assertEquals("com.tormerel.guoer.andpermission.bridge.x", sent.get(0).getAction());
        assertEquals("com.tormerel.guoer.andpermission.bridge", sent.get(1).getAction());
        assertEquals("com.tormerel.guoer.andpermission.bridge", sent.get(2).getAction());
    }
}
