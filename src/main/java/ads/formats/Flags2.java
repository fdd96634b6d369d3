package ads.formats;

/**
 * The ads module's flags that this part reads (FeatureFlags is this class too). Their keys and
 * defaults are in no file of the tree (the ads module writes them into google_ads_flags), so each
 * key here is the constant's name and each defaults to off.
 */
public final class Flags2 {
    public static final FlagKey<Boolean> debugLogEnabled = flag("debugLogEnabled");
    public static final FlagKey<Boolean> chunkedEnvelopes = flag("chunkedEnvelopes");
    public static final FlagKey<Boolean> activityViewFlag = flag("activityViewFlag");

    @SuppressWarnings("unchecked")
    private static FlagKey<Boolean> flag(String key) {
        return new BooleanFlag(1, key, false);
    }
}
