package ads.formats;

import android.os.IInterface;

import ads.objects.ObjectWrapper;

/**
 * Local interface for a remote bridge service.
 */
public interface RemoteBridgeService extends IInterface {
    /**
     * As an IInterface, implementations also supply asBinder() for cross-process calls.
     */
    void ping();

    void onEventWithPayload(ObjectWrapper event, String eventData, String eventType);

    void setMode(int mode);

    void setLevel(int level);

    void sendIntArray(int[] integers);

    void sendBytes(byte[] bytes);

    void onEvent(ObjectWrapper wrapper, String payload);
}
