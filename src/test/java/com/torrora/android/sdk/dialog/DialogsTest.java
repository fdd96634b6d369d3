/*
 * Exercises the SDK's loading and tip dialogs, hosted in a FragmentActivity that implements the
 * loading dialog's back-key listener. After each show, the main looper is idled so the fragment
 * transaction commits and the dialog exists. The tip dialog's timed self-dismissal is checked by
 * advancing Robolectric's paused main-looper clock. A static flag in QuickGameSDKImpl turns on
 * message shortening, so it is reset after every test.
 */
package com.torrora.android.sdk.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

import com.torrora.android.sdk.QuickGameSDKImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * Counts back-key reports, so the test can check that exactly one arrives per back press.
     */
    public static class HostActivity extends FragmentActivity implements LoadingDialog.OnBackKeyListener {
        int backKeys;

        @Override
        public void onBackKey() {
            backKeys++;
        }
    }

    /**
     * JUnit makes a new test instance for each test, so each test gets its own activity.
     */
    final HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();

    @After
    public void plainLayouts() {
        QuickGameSDKImpl.isTwTomato = false;
    }

    @Test
    public void loadingDialogShowsTagAndReportsBackKeyWithoutClosing() {
        LoadingDialog dialog = LoadingDialog.newInstance();
        // The tag passed to show becomes the dialog's message, as the assertions below check.
        dialog.show(activity.getSupportFragmentManager(), "Logging in...");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.getDialog().isShowing());
        assertEquals("Logging in...", dialog.messageView.getText().toString());
        assertFalse(dialog.isCancelable());

        // Volume-up is sent first to show that other keys are not reported; the back key's down
        // and up then give a single report, not two.
        dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.backKeys);
        // The dialog is not cancelable, so it stays open after back.
        assertTrue(dialog.getDialog().isShowing());
    }

    @Test
    public void tipDialogClosesItselfAfterOneSecondAndTellsListener() {
        TipDialog dialog = TipDialog.newInstance(0, "Payment submitted, thank you");
        AtomicInteger dismissed = new AtomicInteger();
        dialog.setDismissListener(d -> dismissed.incrementAndGet());
        dialog.show(activity.getSupportFragmentManager(), "tip");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.getDialog().isShowing());
        assertEquals("Payment submitted, thank you", dialog.messageView.getText().toString());

        // 900 ms falls short of the one-second timer, so the dialog still shows; the next 200 ms
        // passes the mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(0, dismissed.get());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The dismiss listener fires once, and the fragment is no longer added to its manager.
        assertEquals(1, dismissed.get());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void tipDialogVariantCutsMessagesOfFifteenOrMoreCharacters() {
        // Fifteen characters is the cut point: the 15-character message gains "..." and the
        // 14-character one stays whole.
        QuickGameSDKImpl.isTwTomato = true;
        TipDialog exact = TipDialog.newInstance(0, "123456789012345");
        TipDialog shorter = TipDialog.newInstance(0, "12345678901234");
        exact.show(activity.getSupportFragmentManager(), "exact");
        shorter.show(activity.getSupportFragmentManager(), "shorter");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("123456789012345...", exact.messageView.getText().toString());
        assertEquals("12345678901234", shorter.messageView.getText().toString());
    }
}
