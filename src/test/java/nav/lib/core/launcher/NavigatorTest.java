/*
 * Checks the two Navigator implementations against Robolectric's record of started activities.
 * ActivityNavigator starts intents from its activity with the flags unchanged and passes a request
 * code through. ContextNavigator adds FLAG_ACTIVITY_NEW_TASK, and for navigateForResult it throws
 * UnsupportedOperationException without starting anything.
 */
package nav.lib.core.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class NavigatorTest {
    @Test
    public void activityNavigatorStartsFromItsActivityWithFlagsUnchanged() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        Navigator navigator = new ActivityNavigator(activity);

        navigator.navigate(new Intent(Settings.ACTION_SETTINGS));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_SETTINGS, started.getAction());
        // Flags of 0 show that the navigator added no flags, not even NEW_TASK.
        assertEquals(0, started.getFlags());

        navigator.navigateForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 42);
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, forResult.intent.getAction());
        // The request code 42 comes through unchanged.
        assertEquals(42, forResult.requestCode);
    }

    @Test
    public void contextNavigatorStartsInANewTaskAndRefusesForResult() {
        Application app = RuntimeEnvironment.getApplication();
        Navigator navigator = new ContextNavigator(app);
        assertSame(app, navigator.getContext());

        navigator.navigate(new Intent(Settings.ACTION_SETTINGS));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_SETTINGS, started.getAction());
        // Starting an activity from a non-activity context requires NEW_TASK, and the flags are
        // exactly that bit.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());

        try {
            navigator.navigateForResult(new Intent(Settings.ACTION_SETTINGS), 1);
            fail("a plain Context can't start for a result");
        } catch (UnsupportedOperationException expected) {
        }
        // The earlier start was already taken by getNextStartedActivity, so null here shows the
        // refused call started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
