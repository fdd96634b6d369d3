/*
 * Exercises the GASS client and the probe tasks that fill a DeviceDebugInfo record, then seals the
 * record into the Base64 envelope and opens it again, and round-trips the string codecs of several
 * small records. The client and the collector's scheduled start talk to the host
 * PlayServicesHost.install sets up, and their replies are reached by idling the main looper in
 * polling loops. Probes go to RequestContext.collect with a timeout in milliseconds; each names a
 * ProbeLibrary method by string, the record it writes and a sample id.
 */
package ads.formats;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.PlayServicesHost;
import com.google.android.gms.common.PlayServicesStandIn;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.proto.ChaCha20Poly1305Key;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The GASS client over the Play-services stand-in, the AdShield probes and the envelope. */
@RunWith(RobolectricTestRunner.class)
public class GassSignalsTest {
    /**
     * Probes find their methods by class name at run time, so renaming ProbeLibrary or its methods
     * breaks them only when the tests run.
     */
    static final String LIBRARY = ProbeLibrary.class.getName();
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void gassAnswerIsHandedOnAndTheProbesGoEncryptedIntoTheEnvelope() throws Exception {
        PlayServicesStandIn playServices =
                PlayServicesHost.install(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        ServiceClient gass = new ServiceClient(app, "com.tormerel.guoer", "1.0");
        // Up to 100 rounds of idling the main looper and sleeping 20 ms, about two seconds, until
        // a response is queued; work posted to the main looper runs only when it is idled here.
        for (int i = 0; i < 100 && gass.responseQueue.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The answer carries back the host and label given to the client and version 1, and the
        // host saw exactly one GASS request.
        DeviceDebugInfo fromGass = gass.pollResponse(5000);
        assertEquals("com.tormerel.guoer", fromGass.host);
        assertEquals("1.0", fromGass.label);
        assertEquals(Long.valueOf(1), fromGass.version);
        assertEquals(1, playServices.gassRequests.size());

        // flags of their own for this test, so the shared ones stay uninitialized for other tests
        FlagStore sharedFlags = FlagStore.instance;
        FlagStore.instance = new FlagStore();
        try {
            FlagStore.getMetricsSink().initialize(app);
            collectAndEnvelope();
        } finally {
            // Restoring in finally keeps a failed assertion from leaving the fresh store in place
            // for other tests.
            FlagStore.instance = sharedFlags;
        }
    }

    void collectAndEnvelope() throws Exception {
        // The cached value is static, so it is cleared to make the clock probe compute afresh
        // instead of reusing one from an earlier test.
        CachedLongInvoker.cachedLong = null;
        View view = new View(app);
        DeviceDebugInfo info = new DeviceDebugInfo();
        RequestContext context = new RequestContext(app, getClass().getClassLoader(), null);
        // Five probes with sample ids 1 to 5 run under a 5000 ms limit; the version probe also
        // takes 200 as an extra argument.
        context.collect(Arrays.asList(
                new CachedLongInvoker(context, LIBRARY, "clock", info, 1, 0),
                new MethodLoadTask(context, LIBRARY, "pair", info, 2, 0),
                new ReflectiveLoader(context, LIBRARY, "created", info, 3, 0),
                new ReflectiveLongTask(context, LIBRARY, "version", info, 200L, 4, 0),
                new ActivityViewTask(context, LIBRARY, "activityView", info, 5, 0, view, null)), 5000);
        // The expected numbers are what ProbeLibrary's methods give for this app, createdTime
        // being its package-name length; nine fields from five probes means some probes fill more
        // than one.
        assertEquals(Long.valueOf(1234), info.errorCode);
        assertEquals(Long.valueOf(5), info.heartbeatMillis);
        assertEquals(Long.valueOf(6), info.maxSize);
        assertEquals(Long.valueOf(app.getPackageName().length()), info.createdTime);
        assertEquals(Long.valueOf(60), info.interval);
        assertEquals(Long.valueOf(1000), info.version);
        assertEquals(Long.valueOf(800), info.cursor);
        assertEquals(Long.valueOf(200), info.attemptCount);
        assertEquals(Long.valueOf(2), info.marker);
        assertNull(info.message);   // only read when the activity-view flag is on

        // A one-key keyset built by hand: key id 3 is primary and enabled, its material 32 random
        // bytes for ChaCha20-Poly1305, with the TINK output prefix.
        Keyset.Key key = Keyset.Key.newBuilder().setKeyId(3).setStatus(KeyStatusType.ENABLED)
                .setOutputPrefixType(OutputPrefixType.TINK)
                .setKeyData(KeyData.newBuilder().setTypeUrl(PrimitiveFactory.CHACHA20_POLY1305_TYPE_URL)
                        .setKeyMaterialType(KeyData.KeyMaterialType.SYMMETRIC)
                        .setValue(ChaCha20Poly1305Key.newBuilder()
                                .setKeyValue(ByteString.copyFrom(RandomUtil.nextRandomBytes(32))).build().toByteString()))
                .build();
        Aead keyset = PrimitiveSetHelper.wrap(KeysetWrapper.fromKeyset(
                Keyset.newBuilder().setPrimaryKeyId(3).addKey(key).build()));
        // encodeEnvelope encrypts through Cipher2.instance, so the envelope can be opened below
        // with this same keyset.
        Cipher2.instance = keyset;
        String envelope = SecureEnvelope.encodeEnvelope(info, "com.tormerel.guoer");
        // The envelope is URL-safe Base64 without line breaks of a RepeatedBlobMessage; its first
        // blob decrypts, with the package string as associated data, to exactly the serialized
        // record.
        byte[] raw = Base64.decode(envelope, Base64.URL_SAFE | Base64.NO_WRAP);
        RepeatedBlobMessage message = new RepeatedBlobMessage();
        message.mergeFrom(CodedInput.fromBytes(raw, 0, raw.length, true));
        assertEquals(Integer.valueOf(2), message.limit);
        byte[] plain = keyset.decrypt(message.repeatedBlobs[0], "com.tormerel.guoer".getBytes());
        assertArrayEquals(MessageBase.toByteArray(info), plain);
    }

    @Test
    public void theProbeCollectorFetchesAndKeepsTheGassProgram() throws Exception {
        PlayServicesHost.install(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        RequestContext shield = new RequestContext(app, getClass().getClassLoader(), null);
        shield.scheduleNext(0, false);   // a ScheduledRunnable on the collector's executor
        // Up to 250 rounds of 20 ms, about five seconds, for the collector's init future; the
        // record it then holds names this app's package.
        for (int i = 0; i < 250 && !shield.getInitFuture().isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(app.getPackageName(), shield.getDeviceInfo().host);
    }

    @Test
    public void probePastItsTimeoutOrWithoutItsMethodLeavesItsFieldUnsetAndOnlyFinishedOnesAreTimed() throws Exception {
        List<long[]> durations = new ArrayList<>();
        // The controller records event id, sample id and duration in microseconds; it locks
        // because it may be called from the threads running the probes, and the list is read under
        // the same lock.
        AdShieldController controller = (eventId, sampleId, micros) -> {
            synchronized (durations) {
                durations.add(new long[] {eventId, sampleId, micros});
            }
        };
        CachedLongMethodCall.cachedLong = null;
        DeviceDebugInfo info = new DeviceDebugInfo();
        RequestContext context = new RequestContext(app, getClass().getClassLoader(), controller);
        long start = System.nanoTime();
        // One probe outruns the 300 ms limit, one method throws and one class does not exist;
        // collect still returns well inside five seconds, with those fields unset.
        context.collect(Arrays.asList(
                new CachedLongMethodCall(context, LIBRARY, "slow", info, 1, 0),
                new MethodLoadTask(context, LIBRARY, "broken", info, 2, 0),
                new ReflectiveLoader(context, "no.such.Library", "created", info, 3, 0),
                new ReflectiveLongTask(context, LIBRARY, "version", info, 0L, 7, 0),
                new CachedLongInvoker(context, LIBRARY, "clock", info, Integer.MIN_VALUE, 0)), 300);
        assertTrue(System.nanoTime() - start < 5_000_000_000L);
        assertNull(info.lastAckTime);        // timed out
        assertNull(info.heartbeatMillis);    // its method threw
        assertNull(info.createdTime);        // no such class
        assertEquals(Long.valueOf(1000), info.version);
        assertNull(info.cursor);             // offset 0 leaves the cursor
        assertEquals(Long.valueOf(1234), info.errorCode);
        synchronized (durations) {
            // Only finished probes are timed: the version probe, sample 7, under event id 25; the
            // timed-out and failed ones add nothing.
            assertEquals(1, durations.size());    // sample id MIN_VALUE records nothing
            assertEquals(25, durations.get(0)[0]);
            assertEquals(7, durations.get(0)[1]);
            assertTrue(durations.get(0)[2] >= 0);
        }
    }

    @Test
    public void mapCodecsRoundTripTheirFieldsAndUnreadableInputLeavesTheDefaults() {
        // Each record's toString is the string its constructor parses back, and fields never set
        // come back null.
        LongRecord record = new LongRecord(null);
        record.first = 1L;
        record.third = 3L;
        LongRecord recordBack = new LongRecord(record.toString());
        assertEquals(Long.valueOf(1), recordBack.first);
        assertNull(recordBack.second);
        assertEquals(Long.valueOf(3), recordBack.third);

        TimestampedMap stamped = new TimestampedMap(null);
        stamped.timestamp = 5L;
        stamped.enabled = true;
        // false comes back as Boolean.FALSE rather than being dropped.
        stamped.verified = false;
        TimestampedMap stampedBack = new TimestampedMap(stamped.toString());
        assertEquals(Long.valueOf(5), stampedBack.timestamp);
        assertEquals(Boolean.TRUE, stampedBack.enabled);
        assertEquals(Boolean.FALSE, stampedBack.verified);

        StringLongRecord strings = new StringLongRecord();
        strings.label = "client";
        strings.timestamp = 42L;
        strings.source = "src";
        strings.destination = "dst";
        strings.extra = "x";
        StringLongRecord stringsBack = new StringLongRecord(strings.toString());
        assertEquals(Arrays.asList("client", 42L, "src", "dst", "x"), Arrays.asList(stringsBack.label,
                stringsBack.timestamp, stringsBack.source, stringsBack.destination, stringsBack.extra));

        LongSettingsMap slots = new LongSettingsMap(null);
        // Zero survives too, so slot0 set to 0 differs from the unset slot5.
        slots.slot0 = 0L;
        slots.slot10 = 10L;
        LongSettingsMap slotsBack = new LongSettingsMap(slots.toString());
        assertEquals(Long.valueOf(0), slotsBack.slot0);
        assertEquals(Long.valueOf(10), slotsBack.slot10);
        assertNull(slotsBack.slot5);

        // Base64 that holds no serialized map
        StringLongRecord unreadable = new StringLongRecord("AAAA");
        // Unreadable input leaves StringLongRecord's defaults: the empty label and -1 for the
        // timestamp.
        assertEquals("", unreadable.label);
        assertEquals(-1L, unreadable.timestamp);
    }
}
