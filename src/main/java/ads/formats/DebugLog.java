package ads.formats;

@Keep
public final class DebugLog {
    /**
     * Reads the flag on every call, so toggling it takes effect without a restart.
     */
    public static void logIfEnabled(String str) {
        if (AppComponents.getMetricsSink().get(Flags2.debugLogEnabled).booleanValue()) {
            AdsLog.debug(str);
        }
    }

    public static boolean isEnabled() {
        return AppComponents.getMetricsSink().get(Flags2.debugLogEnabled).booleanValue();
    }
}
