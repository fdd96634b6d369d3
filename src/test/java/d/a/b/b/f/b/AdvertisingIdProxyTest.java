/*
 * Wraps an AdvertisingIdServiceStandIn, built from an id and a flag, with simpler.do__2. It checks
 * that the resulting automatically object returns that id from getId, returns the flag from
 * native__2, and returns it again from void__2(true).
 */
package d.a.b.b.f.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The advertising-id proxy reads the id and the limit-ad-tracking flag over the service binder. */
@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdProxyTest {

    @Test
    public void proxyReturnsIdAndLimitFlag() throws Exception {
        automatically service = simpler.do__2(new AdvertisingIdServiceStandIn("38400000-8cf0-11bd-b23e-10b96e40000d", true));
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", service.getId());
        assertTrue(service.native__2());
        assertTrue(service.void__2(true));

        // With the flag false, native__2 and void__2(true) both come back false.
        automatically open = simpler.do__2(new AdvertisingIdServiceStandIn("id-2", false));
        assertFalse(open.native__2());
        assertFalse(open.void__2(true));
    }
}
