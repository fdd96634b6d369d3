/*
 * Calls SdkUtils.fetchAdIdAsync and checks both the id it hands back and the copy it keeps under
 * advertiserId in the qk_ad_sdk_adid preferences. One test installs a com.android.vending package
 * and binds a test binder to the identifier service's START intent in the Play services package.
 * It expects that binder's id, a stored copy, and an unbind. The other test binds nothing and
 * expects the id that was stored beforehand.
 */
package d.b.a.a.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The advertising id: Play services, else the id service's binder, else the stored id. */
@RunWith(RobolectricTestRunner.class)
public class SdkUtilsTest {
    /**
     * The interface token the test binder enforces; enforceInterface throws if a caller wrote a
     * different token.
     */
    static final String SERVICE = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    Application context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    /** Asks SdkUtils for the id and serves the main looper (service connections) until it answers. */
    String fetchAdId() throws Exception {
        AtomicReference<String> id = new AtomicReference<>();
        CountDownLatch answered = new CountDownLatch(1);
        SdkUtils.fetchAdIdAsync(context, strID -> {
            id.set(strID);
            answered.countDown();
        });
        // Up to 300 rounds of 100 ms, about 30 seconds. Each round that ends without an answer
        // idles the main looper so queued callbacks can run.
        for (int i = 0; i < 300 && !answered.await(100, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A zero count proves the callback ran, rather than the loop simply running out.
        assertEquals(0, answered.getCount());
        return id.get();
    }

    String storedId() {
        // Reads the same preference file and key that the second test seeds.
        return (String) PrefUtils.getPref(context, "qk_ad_sdk_adid", "advertiserId", "");
    }

    @Test
    public void idComesFromTheIdServiceWhenPlayServicesGivesNone() throws Exception {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(context.getPackageManager()).installPackage(store);
        // Transaction code 1 returns the id string. Any other code echoes back the int it was
        // sent, after the no-exception header that proxies read first.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(SERVICE);
                reply.writeNoException();
                if (code == 1) {
                    reply.writeString("38400000-8cf0-11bd-b23e-10b96e40000d");
                } else {
                    reply.writeInt(data.readInt());
                }
                return true;
            }
        };
        // Robolectric maps a bind to this intent onto the test binder under the given component.
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName("com.google.android.gms", "AdIdService"), service);

        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", fetchAdId());
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", storedId());
        // At least one unbound connection shows SdkUtils called unbindService after reading the
        // id.
        assertTrue(shadowOf(context).getUnboundServiceConnections().size() > 0);
    }

    @Test
    public void storedIdAnswersWhenNoServiceGivesOne() throws Exception {
        // With no service bound, the lookup answers with this stored value and leaves it
        // unchanged.
        PrefUtils.putPref(context, "qk_ad_sdk_adid", "advertiserId", "stored-id");
        assertEquals("stored-id", fetchAdId());
        assertEquals("stored-id", storedId());
    }
}
