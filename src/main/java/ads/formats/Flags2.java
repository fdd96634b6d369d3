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
    public static final FlagKey<Boolean> safeBrowsingReportLogging = flag("safeBrowsingReportLogging");


    // Web views, hub, cache connector: same scheme, key = name, default off.
    public static final FlagKey<Boolean> scrollFlag = flag("scrollFlag");
    public static final FlagKey<Boolean> sizeCheckFlag = flag("sizeCheckFlag");
    public static final FlagKey<Boolean> contentHeightFlag = flag("contentHeightFlag");
    public static final FlagKey<Boolean> htmlInjectFlag = flag("htmlInjectFlag");
    public static final FlagKey<Boolean> htmlInjectionEnabled = flag("htmlInjectionEnabled");
    public static final FlagKey<Boolean> scrollPassThrough = flag("scrollPassThrough");
    public static final FlagKey<Boolean> contentHeightFallback = flag("contentHeightFallback");
    public static final FlagKey<Boolean> fluidSizeFlag = flag("fluidSizeFlag");
    public static final FlagKey<Boolean> ADMETADATA_ENABLED = flag("ADMETADATA_ENABLED");
    public static final FlagKey<Boolean> BACK_BUTTON_ENABLED = flag("BACK_BUTTON_ENABLED");
    public static final FlagKey<Boolean> RESPONSE_INTERCEPT_ENABLED = flag("RESPONSE_INTERCEPT_ENABLED");
    public static final FlagKey<Boolean> fetchEnabledFlag = flag("fetchEnabledFlag");
    public static final FlagKey<Boolean> contentUrlFlag = flag("contentUrlFlag");
    public static final FlagKey<Boolean> contentVerticalFlag = flag("contentVerticalFlag");
    public static final FlagKey<Boolean> csiEnabledFlag = flag("csiEnabledFlag");
    public static final FlagKey<Boolean> poolFlag = flag("poolFlag");
    public static final FlagKey<Boolean> LIFECYCLE_TRACKING = flag("LIFECYCLE_TRACKING");
    public static final FlagKey<Boolean> ENABLE_INTERCEPT = flag("ENABLE_INTERCEPT");
    public static final FlagKey<Boolean> ENABLE_URL_OVERRIDE = flag("ENABLE_URL_OVERRIDE");
    public static final FlagKey<Boolean> ENABLE_METADATA = flag("ENABLE_METADATA");
    public static final FlagKey<Boolean> LOG_ERROR_REPORTS = flag("LOG_ERROR_REPORTS");
    public static final FlagKey<Boolean> CACHE_ENABLED = flag("CACHE_ENABLED");
    public static final FlagKey<Boolean> CACHE_CONNECT_ON_INIT = flag("CACHE_CONNECT_ON_INIT");
    public static final FlagKey<Boolean> CACHE_DEFERRED_CONNECT = flag("CACHE_DEFERRED_CONNECT");
    public static final FlagKey<Boolean> CACHE_RECONNECT_ENABLED = flag("CACHE_RECONNECT_ENABLED");
    public static final FlagKey<Boolean> sharedScreenReceiverEnabled = flag("sharedScreenReceiverEnabled");
    public static final FlagKey<Boolean> WEBVIEW_FLAG = flag("WEBVIEW_FLAG");
    public static final FlagKey<Boolean> requestFlag = flag("requestFlag");
    public static final FlagKey<Boolean> fallbackFlag = flag("fallbackFlag");
    @SuppressWarnings("unchecked")
    public static final FlagKey<Long> CACHE_TTL = new LongFlag(1, "CACHE_TTL", 0L);
    @SuppressWarnings("unchecked")
    public static final FlagKey<Long> CACHE_RECONNECT_DELAY = new LongFlag(1, "CACHE_RECONNECT_DELAY", 0L);
    @SuppressWarnings("unchecked")
    public static final FlagKey<Long> TIMED_STATE_EXPIRY = new LongFlag(1, "TIMED_STATE_EXPIRY", 0L);
    @SuppressWarnings("unchecked")
    public static final FlagKey<Long> signalTimeout = new LongFlag(1, "signalTimeout", 0L);
    @SuppressWarnings("unchecked")
    public static final FlagKey<Float> reportSampleRate = new FloatFlag(1, "reportSampleRate", 0f);
    @SuppressWarnings("unchecked")
    public static final FlagKey<String> MRAID_SOURCE_FIRST = new StringFlag(1, "MRAID_SOURCE_FIRST", "");
    @SuppressWarnings("unchecked")
    public static final FlagKey<String> MRAID_SOURCE_SECOND = new StringFlag(1, "MRAID_SOURCE_SECOND", "");
    @SuppressWarnings("unchecked")
    public static final FlagKey<String> MRAID_SOURCE_THIRD = new StringFlag(1, "MRAID_SOURCE_THIRD", "");
    /** The script HtmlInjector puts into an ad page when htmlInjectionEnabled is on. */
    @SuppressWarnings("unchecked")
    public static final FlagKey<String> htmlInjectionScript = new StringFlag(1, "htmlInjectionScript", "");
    /** The configuration ProviderSingleton hands the SDK's settings provider. */
    @SuppressWarnings("unchecked")
    public static final FlagKey<String> CONFIG_KEY = new StringFlag(1, "CONFIG_KEY", "");

    /** The JS engine's wait, after its page finished loading, for the page's loaded message. */
    @SuppressWarnings("unchecked")
    public static final FlagKey<Long> jsEngineLoadTimeout = new LongFlag(1, "jsEngineLoadTimeout", 10000L);

    // The search ad (ads.adapter.SearchAdWebView): the path after the host, how long the page
    // load waits for the click-signal client (ms), and the ad-extras key naming the host.
    @SuppressWarnings("unchecked")
    public static final FlagKey<String> SEARCH_AD_PATH = new StringFlag(1, "SEARCH_AD_PATH", "");
    @SuppressWarnings("unchecked")
    public static final FlagKey<Long> LOAD_TIMEOUT = new LongFlag(1, "LOAD_TIMEOUT", 0L);
    @SuppressWarnings("unchecked")
    public static final FlagKey<String> QUERY_ID_FLAG = new StringFlag(1, "QUERY_ID_FLAG", "");

    // Active View: ActiveViewUnit's scroll throttle (ms; the interval ActiveViewTracker uses too)
    // and FrameThrottle's least time between two frames passed on (ms; 0 passes every frame).
    @SuppressWarnings("unchecked")
    public static final FlagKey<Long> ACTIVE_VIEW_THROTTLE_MS = new LongFlag(1, "ACTIVE_VIEW_THROTTLE_MS", 200L);
    @SuppressWarnings("unchecked")
    public static final FlagKey<Long> defaultFlag = new LongFlag(1, "defaultFlag", 0L);

    // Signals: CookieFetcher reads the ad cookie only when ENABLE_COOKIE_FETCH is on;
    // signalsFlag off lets a request's zzang.int__2 stop DeferredSignalCollector's GASS signals.
    public static final FlagKey<Boolean> ENABLE_COOKIE_FETCH = flag("ENABLE_COOKIE_FETCH");
    public static final FlagKey<Boolean> signalsFlag = flag("signalsFlag");

    // Ad slots: AdSlotManager.notifyViewShown hands a shown view to the click signals
    // only with viewShownFlag on.
    public static final FlagKey<Boolean> viewShownFlag = flag("viewShownFlag");

    /** MediationAdLoader builds the AdMob and AdUrl adapters itself when these are on. */
    public static final FlagKey<Boolean> adMobAdapterFlag = flag("adMobAdapterFlag");
    public static final FlagKey<Boolean> adUrlAdapterFlag = flag("adUrlAdapterFlag");

    // Click throttle: ThresholdConfig's ratio and packed-table limits, and the click
    // flush's base delay and jitter (ms) that ForwardingAdListener reads.
    @SuppressWarnings("unchecked")
    public static final FlagKey<Float> MAX_FREQUENCY_RATIO = new FloatFlag(1, "MAX_FREQUENCY_RATIO", 0f);
    @SuppressWarnings("unchecked")
    public static final FlagKey<Long> MAX_FREQUENCY_WINDOW = new LongFlag(1, "MAX_FREQUENCY_WINDOW", 0L);
    @SuppressWarnings("unchecked")
    public static final FlagKey<Float> MIN_FREQUENCY_RATIO = new FloatFlag(1, "MIN_FREQUENCY_RATIO", 0f);
    @SuppressWarnings("unchecked")
    public static final FlagKey<Long> MIN_FREQUENCY_WINDOW = new LongFlag(1, "MIN_FREQUENCY_WINDOW", 0L);
    @SuppressWarnings("unchecked")
    public static final FlagKey<Integer> clickFlushBaseDelay = new IntFlagPreference(1, "clickFlushBaseDelay", 0);
    @SuppressWarnings("unchecked")
    public static final FlagKey<Integer> clickFlushJitter = new IntFlagPreference(1, "clickFlushJitter", 0);
    // ConfigLoader: the stored-value fallback's two switches and the option its method gets.
    public static final FlagKey<Boolean> STORED_VALUE_ENABLED = flag("STORED_VALUE_ENABLED");
    public static final FlagKey<Boolean> STORED_VALUE_ALLOWED = flag("STORED_VALUE_ALLOWED");
    public static final FlagKey<Boolean> INVOKE_OPTION = flag("INVOKE_OPTION");

    @SuppressWarnings("unchecked")
    private static FlagKey<Boolean> flag(String key) {
        return new BooleanFlag(1, key, false);
    }
}
