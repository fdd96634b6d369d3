/*
 * A mutable bag of five notification flags, all false until set. The instance setters return this,
 * so settings chain. An example is new NotificationOptions().setSound(true).setVibrate(true),
 * which leaves lights, badge and ongoing false.
 */
package ads.formats;

public final class NotificationOptions {
    public boolean vibrate;
    public boolean lights;
    public boolean sound;
    public boolean badge;
    public boolean ongoing;

    /**
     * The static readers take the instance as a parameter and read the field directly, so a null
     * argument throws NullPointerException.
     */
    public static boolean isVibrate(NotificationOptions options) {
        return options.vibrate;
    }

    public static boolean isLights(NotificationOptions options) {
        return options.lights;
    }

    public static boolean isSound(NotificationOptions options) {
        return options.sound;
    }

    public static boolean isBadge(NotificationOptions options) {
        return options.badge;
    }

    public static boolean isOngoing(NotificationOptions options) {
        return options.ongoing;
    }

    /**
     * Returns the same instance so further setters can chain on it.
     */
    public final NotificationOptions setSound(boolean z) {
        this.sound = z;
        return this;
    }

    public final NotificationOptions setVibrate(boolean z) {
        this.vibrate = z;
        return this;
    }

    public final NotificationOptions setLights(boolean z) {
        this.lights = z;
        return this;
    }

    public final NotificationOptions setBadge(boolean z) {
        this.badge = z;
        return this;
    }

    public final NotificationOptions setOngoing(boolean z) {
        this.ongoing = z;
        return this;
    }
}
