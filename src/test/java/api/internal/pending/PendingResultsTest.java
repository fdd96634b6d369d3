/*
 * Checks that statuses given to PendingResults come back through callbacks and await, and that
 * ResultUtils maps a finished status onto a Task. A success runs the converter. A plain failure
 * becomes an ApiException. A status that carries a resolution becomes a StatusApiException. A
 * cancel fails the task with the CANCELED code.
 */
package api.internal.pending;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import app.api.connection.StatusPendingResult;
import app.auth.connect.ResultUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Resolved pending results reach their callbacks; ResultUtils turns them into tasks. */
@RunWith(RobolectricTestRunner.class)
public class PendingResultsTest {

    @Test
    public void resolvedResultsReachTheirCallbacks() {
        Status timeout = new Status(CommonStatusCodes.TIMEOUT);
        List<Status> got = new ArrayList<>();
        // The callback is delivered through the main looper, so got stays empty until the idle
        // below runs it.
        PendingResults.createFailedResult(timeout, null).setResultCallback(got::add);
        Status interrupted = new Status(CommonStatusCodes.INTERRUPTED);
        // An immediate result is already set, so a zero timeout returns that same instance instead
        // of timing out.
        assertSame(interrupted, PendingResults.createImmediateResult(interrupted, null).await(0, TimeUnit.MILLISECONDS));

        shadowOf(Looper.getMainLooper()).idle();
        assertSame(timeout, got.get(0));
        try {
            // createImmediateResult rejects a success status with IllegalArgumentException; fail()
            // is reached only if it accepts one.
            PendingResults.createImmediateResult(Status.RESULT_SUCCESS, null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void resultUtilsConvertsSuccessAndFailsWithTheStatusException() {
        StatusPendingResult success = new StatusPendingResult(null);
        // The conversion is attached before the result is set; the converter then sees
        // RESULT_SUCCESS, whose code gives "converted 0".
        Task<String> converted = ResultUtils.toResult((PendingResult<Status>) success, r -> "converted " + r.getStatusCode());
        success.setResult(Status.RESULT_SUCCESS);
        assertEquals("converted 0", converted.getResult());

        Task<Void> failed = ResultUtils.toVoidResult(PendingResults.createFailedResult(new Status(CommonStatusCodes.NETWORK_ERROR), null));
        ApiException plain = (ApiException) failed.getException();
        // A status without a resolution yields exactly ApiException, not a subclass of it.
        assertEquals(ApiException.class, plain.getClass());
        // The message is the status code, a colon and a space, followed by the status message,
        // which is empty here.
        assertEquals("7: ", plain.getMessage());

        PendingIntent resolution = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        // A RESOLUTION_REQUIRED status that carries a PendingIntent is what selects the resolvable
        // exception type.
        Status needsResolution = new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "sign in", resolution);
        Task<Void> resolvable = ResultUtils.toVoidResult(PendingResults.createFailedResult(needsResolution, null));
        assertTrue(resolvable.getException() instanceof StatusApiException);
        // The exception keeps the original Status instance, which assertSame checks by identity.
        assertSame(needsResolution, ((ApiException) resolvable.getException()).status);
    }

    @Test
    public void aCanceledResultFailsItsTaskAsCanceled() {
        StatusPendingResult pending = new StatusPendingResult(null);
        Task<Void> task = ResultUtils.toVoidResult((PendingResult<Status>) pending);
        // Canceling after the task was built must still complete it, with an exception whose
        // status code is CANCELED.
        pending.cancel();
        assertTrue(pending.isCanceled());
        assertEquals(CommonStatusCodes.CANCELED, ((ApiException) task.getException()).status.getStatusCode());
    }
}
