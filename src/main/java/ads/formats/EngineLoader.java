package ads.formats;

import android.content.Context;

import com.google.android.gms.internal.ads.zzang;

/**
 * The JS engine: a hidden web view ({@link AdWebView2}) that loads the engine's page from
 * {@link #engineUrl} (the settings provider's configuration, {@link Flags2#CONFIG_KEY}) and that
 * native calls ({@link JsBridgeCall}) exchange JSON messages with. The page tells it is ready with
 * the gmsg {@code /jsLoaded} ({@link JsEngineCallback}); when it has not done so
 * {@link Flags2#jsEngineLoadTimeout} ms after its page finished loading ({@link DelayedPostTask},
 * {@link MessageTimeoutTask}), or the web view can't be made, the engine is rejected
 * ({@link EngineLoadFailureRunnable}) and the next request loads a new one.
 *
 * State: 0 an engine is loaded, 1 none is (or the last one failed), 2 one is loading.
 */
public final class EngineLoader {
    private final Object lock = new Object();
    private final Context context;
    private final zzang clientInfo;
    private final String engineUrl;
    private final BridgeHolder holder = new BridgeHolder();
    private EngineConfig engine;
    private EngineConfig loadingEngine;
    private int state = 1;
    private ValueCallback2<WebViewBridge2> bridgeSetup;

    public EngineLoader(Context context, zzang clientInfo, String engineUrl) {
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext != null ? applicationContext : context;
        this.clientInfo = clientInfo;
        this.engineUrl = engineUrl;
    }

    /** The engine of the SDK's settings provider (ProviderSingleton): its context, version and URL. */
    public EngineLoader(SettingsProvider provider) {
        this(provider.context, provider.settings, provider.config);
    }

    /** As above; bridgeSetup gets each new engine's bridge first (to add its gmsg handlers). */
    public EngineLoader(SettingsProvider provider, ValueCallback2<WebViewBridge2> bridgeSetup) {
        this(provider);
        this.bridgeSetup = bridgeSetup;
    }

    public final void setBridgeSetup(ValueCallback2<WebViewBridge2> bridgeSetup) {
        this.bridgeSetup = bridgeSetup;
    }

    public static Object getLock(EngineLoader loader) {
        return loader.lock;
    }

    public static void setState(EngineLoader loader, int state) {
        loader.state = state;
    }

    public static BridgeHolder getHolder(EngineLoader loader) {
        return loader.holder;
    }

    public static EngineConfig getEngine(EngineLoader loader) {
        return loader.engine;
    }

    public static void setEngine(EngineLoader loader, EngineConfig engine) {
        loader.engine = engine;
        if (loader.loadingEngine == engine) {
            loader.loadingEngine = null;
        }
    }

    public final int getState() {
        synchronized (lock) {
            return state;
        }
    }

    public final String getEngineUrl() {
        return engineUrl;
    }

    /**
     * A reference to the engine for one call: the loaded one, else the one loading, else a new
     * one is started. The caller releases it when done. The argument is not used.
     */
    public final AdRequest createRequest(Object unused) {
        synchronized (lock) {
            if (state == 0 && engine != null) {
                AdRequest reference = engine.newReference(this);
                if (reference != null) {
                    return reference;
                }
            }
            if (state != 2 || loadingEngine == null) {
                loadingEngine = startEngine();
            }
            return loadingEngine.newReference(this);
        }
    }

    /** Starts loading a new engine (if none is loaded or loading). */
    public final void start() {
        synchronized (lock) {
            if ((state == 0 && engine != null) || (state == 2 && loadingEngine != null)) {
                return;
            }
            loadingEngine = startEngine();
        }
    }

    private EngineConfig startEngine() {
        EngineConfig config = new EngineConfig(holder);
        state = 2;
        config.execute(new JsEngineLoadListener(this, config), new EngineLoadFailureRunnable(this, config));
        // Web views are made on the main thread.
        ExecutorHolder.EXECUTOR_MAIN.execute(() -> createBridge(config));
        return config;
    }

    private void createBridge(EngineConfig config) {
        AdWebView2 bridge;
        try {
            bridge = new AdWebView2(context, clientInfo, null, null);
        } catch (Throwable e) {
            AdsLog.errorWithThrowable("Error creating webview.", e);
            config.reset();
            return;
        }
        bridge.setEventListener(new DelayedPostTask(this, config, bridge));
        bridge.addJavascriptListener("/jsLoaded", new JsEngineCallback(this, config, bridge));
        bridge.addJavascriptListener(CallbackRegistry.RESULT_GMSG, CallbackRegistry.callbacks.handler);
        if (bridgeSetup != null) {
            bridgeSetup.accept(bridge);
        }
        bridge.loadUrl(engineUrl);
        AdsLog.debug("Loading JS engine from " + engineUrl);
    }

    /**
     * The engine's page finished loading (the delay of {@link DelayedPostTask} included): an engine
     * that has not reported loaded by now is rejected and its web view destroyed.
     */
    public final void loadEngine(EngineConfig config, WebViewBridge2 bridge) {
        new MessageTimeoutTask(this, config, bridge).run();
    }
}
