package ads.formats;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device features AdViewDisplay sends to an ad page ("onDeviceFeaturesReceived"), built from
 * the NotificationOptions it filled from AdParams: lights, sound, vibrate and badge are the MRAID
 * features sms, tel, calendar and storePicture; ongoing (always on) is inlineVideo.
 */
public final class DeviceFeatures {
    public final boolean sms;
    public final boolean tel;
    public final boolean calendar;
    public final boolean storePicture;
    public final boolean inlineVideo;

    public DeviceFeatures(NotificationOptions options) {
        this.sms = NotificationOptions.isLights(options);
        this.tel = NotificationOptions.isSound(options);
        this.calendar = NotificationOptions.isVibrate(options);
        this.storePicture = NotificationOptions.isBadge(options);
        this.inlineVideo = NotificationOptions.isOngoing(options);
    }

    /** The features as the page reads them; null if they could not be written. */
    public final JSONObject toJson() {
        try {
            return new JSONObject()
                    .put("sms", sms)
                    .put("tel", tel)
                    .put("calendar", calendar)
                    .put("storePicture", storePicture)
                    .put("inlineVideo", inlineVideo);
        } catch (JSONException e) {
            AdsLog.errorWithThrowable("Could not write the device features.", e);
            return null;
        }
    }
}
