/*
 * Builds a log event around a byte payload and sends it through the client's writer, with setters
 * returning this for chaining.
 */
package ads.formats;

import android.os.RemoteException;

public final class ClearcutLogEvent {

    public final byte[] payload;

    public final AdShieldClient logger;

    public int eventFlags;
    public int eventCode;

    public ClearcutLogEvent(AdShieldClient client, byte[] payload) {
        this.logger = client;
        this.payload = payload;
    }

    public final ClearcutLogEvent setEventCode(int eventCode) {
        this.eventCode = eventCode;
        return this;
    }

    /**
     * Synchronized so that two flushes of the same event cannot interleave their writer calls.
     */
    public final synchronized void flush() {
        try {
            // Nothing is sent while the client is disabled, and a RemoteException during sending
            // is logged, not rethrown.
            if (logger.enabled) {
                logger.writer.sendBytes(payload);
                logger.writer.setMode(eventCode);
                logger.writer.setLevel(eventFlags);
                logger.writer.sendIntArray(null);
                logger.writer.ping();
            }
        } catch (RemoteException e) {
            AdsLog.debugWithThrowable("Clearcut log failed", e);
        }
    }

    public final ClearcutLogEvent setEventFlags(int eventFlags) {
        this.eventFlags = eventFlags;
        return this;
    }
}
