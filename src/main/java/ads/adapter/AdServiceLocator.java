/*
 * Builds one shared set of ad service objects and hands each out through a static getter. The
 * static initializer constructs the single instance and then publishes it under LOCK. Every getter
 * reads it back through getInstance, which takes the same lock, and returns one of its fields. The
 * constructor picks the ApiCompat implementation from the running SDK level and creates most of
 * the other services; a few fields are filled by their declaration initializers instead. A getter
 * called before publication finishes gets null from getInstance and fails on the field access.
 */
package ads.adapter;

import android.os.Build;

import ads.formats.ActivityInfo;
import ads.formats.AdRequester;
import ads.formats.AdsAnnotated;
import ads.formats.AdsManager;
import ads.formats.ApiCompat;
import ads.formats.ApiLevel17VisibilityChecker;
import ads.formats.ApiLevel18VisibilityChecker;
import ads.formats.ApiLevel19VisibilityChecker;
import ads.formats.ApiLevel21VisibilityChecker;
import ads.formats.AppLifecycleManager;
import ads.formats.BitmapMemoryCache;
import ads.formats.CacheServiceConnector;
import ads.formats.CompletionLatch;
import ads.formats.ContextCache;
import ads.formats.CookieJarHelper;
import ads.formats.CsiConfigValidator;
import ads.formats.ErrorReporter;
import ads.formats.NoopErrorReporter;
import ads.formats.Identifier;
import ads.formats.ItemRegistry;
import ads.formats.JellyBeanHelper;
import ads.formats.ListenerRegistry;
import ads.formats.Logger;
import ads.formats.MediaPlayerWrapper;
import ads.formats.ProviderSingleton;
import ads.formats.ResultHolder;
import ads.formats.Keep;
import ads.formats.ScreenStateReceiver;
import ads.formats.SignalCollector;
import ads.formats.SslErrorCompat;
import ads.formats.TimeoutConfig;
import ads.formats.UrlBuilder;
import ads.formats.ViewListeners;
import ads.formats.VolumeController;
import ads.formats.WebViewFactory;

import app.overlay.CacheManager;
import app.overlay.ConfigStore;
import app.overlay.KeyStore;
import app.overlay.OverlayLoader;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

@Keep
public final class AdServiceLocator {
	/**
	 * Both the write of instance in the static initializer and its read in getInstance synchronize
	 * on this, so a reader sees the fully built object.
	 */
	public static final Object LOCK = new Object();

	/**
	 * Not final, so the getters re-read it through getInstance on each call instead of caching a
	 * reference.
	 */
	public static AdServiceLocator instance;

	/**
	 * Field initializers like these run before the constructor body, so these objects exist before
	 * deviceInfo is chosen.
	 */
	public final OverlayLoader loader = new OverlayLoader();
	public final AdsAnnotated bus = new AdsAnnotated();
	public final ConfigStore config = new ConfigStore();
	public final ResultHolder resultHolder = new ResultHolder();
	public final SignalCollector clock;
	public final ActivityInfo signalFactory = new ActivityInfo();
	public final CompletionLatch stateStore;
	public final WebViewFactory taskRunner = new WebViewFactory();
	public final CacheServiceConnector sessionTracker;
	/**
	 * Holds the library's shared DefaultClock instance rather than a newly created object.
	 */
	public final Clock appInfo;
	public final SimpleAdFactory simpleAdFactory;
	public final CsiConfigValidator metadataStore;
	public final UrlBuilder urlBuilder;
	public final ContextCache attributes;
	public final AdsManager settings;
	public final CookieJarHelper cookieJar;
	public final TimeoutConfig timeouts;
	public final AppLifecycleManager networkInfo;
	public final ListenerRegistry listenerRegistry;
	public final ApiCompat deviceInfo;
	public final ProviderSingleton viewBinder;
	public final Identifier identifier;
	public final Logger logger;
	public final ItemRegistry sessionFactory;
	public final KeyStore keyStore;
	public final CacheManager cacheManager;
	public final ScreenStateReceiver clientInfo;
	public final ViewListeners keyValueStore;
	public final ErrorReporter errorReporter;
	public final BitmapMemoryCache imageLoader;
	public final KeepMarker jsBridge;
	public final MediaPlayerWrapper mediaPlayer;
	public final AdRequester adRequester;
	public final VolumeController pool;

	/**
	 * Each final field without an initializer is assigned once here. The SDK branch always assigns
	 * deviceInfo, because the final else covers every level below 16.
	 */
	public AdServiceLocator() {
		// Pick the implementation matching the running platform version.
		int sdk = Build.VERSION.SDK_INT;
		// The checks run from the highest level down and the first match wins. On SDK 20, for
		// example, the >= 21 test fails and the >= 19 test picks ApiLevel19VisibilityChecker.
		if (sdk >= 21) {
			deviceInfo = new ApiLevel21VisibilityChecker();
		} else if (sdk >= 19) {
			deviceInfo = new ApiLevel19VisibilityChecker();
		} else if (sdk >= 18) {
			deviceInfo = new ApiLevel18VisibilityChecker();
		} else if (sdk >= 17) {
			deviceInfo = new ApiLevel17VisibilityChecker();
		} else if (sdk >= 16) {
			deviceInfo = new JellyBeanHelper();
		} else {
			// Reached only when the SDK level is below 16.
			deviceInfo = new SslErrorCompat();
		}

		networkInfo = new AppLifecycleManager();
		settings = new AdsManager();
		clock = new SignalCollector();
		stateStore = new CompletionLatch();
		sessionTracker = new CacheServiceConnector();
		appInfo = DefaultClock.getInstance();
		simpleAdFactory = new SimpleAdFactory();
		metadataStore = new CsiConfigValidator();
		urlBuilder = new UrlBuilder();
		attributes = new ContextCache();
		cookieJar = new CookieJarHelper();
		timeouts = new TimeoutConfig();
		listenerRegistry = new ListenerRegistry();
		viewBinder = new ProviderSingleton();
		logger = new Logger();
		keyStore = new KeyStore();
		cacheManager = new CacheManager();
		// Declared as ErrorReporter but bound to the no-op implementation here.
		errorReporter = new NoopErrorReporter();
		imageLoader = new BitmapMemoryCache();
		jsBridge = new KeepMarker();
		mediaPlayer = new MediaPlayerWrapper();
		adRequester = new AdRequester();
		identifier = new Identifier();
		sessionFactory = new ItemRegistry();
		keyValueStore = new ViewListeners();
		pool = new VolumeController();
		clientInfo = new ScreenStateReceiver();
	}

	/**
	 * The lock pairs with the locked assignment in the static initializer. The result is null
	 * until that assignment has run.
	 */
	public static AdServiceLocator getInstance() {
		synchronized (LOCK) {
			return instance;
		}
	}

	/**
	 * Like every getter below, this calls getInstance each time. It therefore takes LOCK on every
	 * call and throws NullPointerException if instance is null.
	 */
	public static CsiConfigValidator getMetadataStore() {
		return getInstance().metadataStore;
	}

	public static UrlBuilder getUrlBuilder() {
		return getInstance().urlBuilder;
	}

	public static ContextCache getAttributes() {
		return getInstance().attributes;
	}

	public static AdsManager getSettings() {
		return getInstance().settings;
	}

	public static AppLifecycleManager getNetworkInfo() {
		return getInstance().networkInfo;
	}

	public static TimeoutConfig getTimeouts() {
		return getInstance().timeouts;
	}

	public static ListenerRegistry getListenerRegistry() {
		return getInstance().listenerRegistry;
	}

	public static ApiCompat getDeviceInfo() {
		return getInstance().deviceInfo;
	}

	public static ProviderSingleton getViewBinder() {
		return getInstance().viewBinder;
	}

	public static ItemRegistry getSessionFactory() {
		return getInstance().sessionFactory;
	}

	public static KeyStore getKeyStore() {
		return getInstance().keyStore;
	}

	public static OverlayLoader getLoader() {
		return getInstance().loader;
	}

	public static SignalCollector getClock() {
		return getInstance().clock;
	}

	public static Clock getAppInfo() {
		return getInstance().appInfo;
	}

	public static CacheManager getCacheManager() {
		return getInstance().cacheManager;
	}

	public static AdsAnnotated getBus() {
		return getInstance().bus;
	}

	public static SimpleAdFactory getSimpleAdFactory() {
		return getInstance().simpleAdFactory;
	}

	public static CookieJarHelper getCookieJar() {
		return getInstance().cookieJar;
	}

	public static ConfigStore getConfig() {
		return getInstance().config;
	}

	public static CacheServiceConnector getSessionTracker() {
		return getInstance().sessionTracker;
	}

	public static ActivityInfo getSignalFactory() {
		return getInstance().signalFactory;
	}

	public static ResultHolder getResultHolder() {
		return getInstance().resultHolder;
	}

	public static ScreenStateReceiver getClientInfo() {
		return getInstance().clientInfo;
	}

	public static VolumeController getPool() {
		return getInstance().pool;
	}

	public static ErrorReporter getErrorReporter() {
		return getInstance().errorReporter;
	}

	public static BitmapMemoryCache getImageLoader() {
		return getInstance().imageLoader;
	}

	public static WebViewFactory getTaskRunner() {
		return getInstance().taskRunner;
	}

	public static MediaPlayerWrapper getMediaPlayer() {
		return getInstance().mediaPlayer;
	}

	public static Logger getLogger() {
		return getInstance().logger;
	}

	public static Identifier getIdentifier() {
		return getInstance().identifier;
	}

	public static ViewListeners getKeyValueStore() {
		return getInstance().keyValueStore;
	}

	static {
		// The constructor runs outside the lock, and only the assignment is guarded. Any getter
		// reached from inside the constructor would find instance still null.
		AdServiceLocator created = new AdServiceLocator();

		synchronized (LOCK) {
			instance = created;
		}
	}
}
