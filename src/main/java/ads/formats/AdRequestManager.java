package ads.formats;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ads.adapter.gmsg.AdResultListener;

/**
 * Ad-URL requests through the JS engine. {@link #requestAdUrl} registers a request under its id
 * and asks the engine's page ({@code AFMA_getAdapterLessMediationAd} with the request's JSON,
 * {@link ConfigFetchRunnable}, {@link AdUrlCallback}); the page answers with the gmsg
 * {@link #AD_URL_GMSG} (parameters {@code request_id} and the ad's, which complete the request's
 * future as a JSON object) or {@code /invalidRequest} ({@link InvalidRequestHandler}: the request
 * fails). Each engine the manager's {@link EngineLoader} makes gets these handlers
 * ({@link #handleBridge}, through {@link ConsumerAdapter}).
 */
public final class AdRequestManager {
    /** The gmsg the engine's page answers an ad-URL request with. */
    public static final String AD_URL_GMSG = "/loadAdURL";
    public static final String INVALID_REQUEST_GMSG = "/invalidRequest";

    private static final Object instanceLock = new Object();
    private static AdRequestManager instance;

    private final Map<String, AdListener<JSONObject>> requests = new HashMap<>();
    private EngineLoader engineLoader;
    private AdRequest requester;
    private AdContextTarget webView;
    private Callback listener;
    private AbstractTask pending;

    public static AdRequestManager getInstance() {
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new AdRequestManager();
            }
            return instance;
        }
    }

    /** The engine the requests go to: one of the SDK's settings provider (its engine URL). */
    public final void initialize(SettingsProvider provider) {
        setEngineLoader(new EngineLoader(provider, new ConsumerAdapter()));
    }

    public final synchronized void setEngineLoader(EngineLoader engineLoader) {
        this.engineLoader = engineLoader;
    }

    public final synchronized EngineLoader getEngineLoader() {
        return engineLoader;
    }

    /** A reference to the engine for one request (the argument is not used). */
    public final AdRequest parseConfig(Object unused) {
        EngineLoader loader = getEngineLoader();
        if (loader == null) {
            throw new IllegalStateException("The JS engine is not initialized.");
        }
        return loader.createRequest(unused);
    }

    /** Asks the engine for the ad URL of this request; the future gets the page's answer. */
    public final ListenableFuture<JSONObject> requestAdUrl(String requestId, JSONObject request) {
        AdListener<JSONObject> future = new AdListener<>();
        synchronized (requests) {
            requests.put(requestId, future);
        }
        ExecutorHolder.EXECUTOR_MAIN.execute(new ConfigFetchRunnable(this, request, requestId));
        return future;
    }

    /** Drops a request; its future fails. */
    public final void removeRequest(String requestId) {
        AdListener<JSONObject> future;
        synchronized (requests) {
            future = requests.remove(requestId);
        }
        if (future != null) {
            future.setException(new JavascriptEngineException("Ad request " + requestId + " failed."));
        }
    }

    /** Completes a request with the page's answer; an unknown id is ignored. */
    public final void completeRequest(String requestId, JSONObject response) {
        AdListener<JSONObject> future;
        synchronized (requests) {
            future = requests.remove(requestId);
        }
        if (future == null) {
            AdsLog.warn("Ad URL for an unknown request: " + requestId);
            return;
        }
        future.set(response);
        AdRequest reference = getRequester(this);
        if (reference != null) {
            reference.release();
        }
    }

    /** Gives a new engine's bridge the handlers of the page's answers. */
    public static void handleBridge(WebViewBridge2 bridge) {
        if (!(bridge instanceof AdWebView2)) {
            return;
        }
        AdWebView2 engine = (AdWebView2) bridge;
        engine.addJavascriptListener(AD_URL_GMSG, AD_URL_HANDLER);
        engine.addJavascriptListener(INVALID_REQUEST_GMSG, new InvalidRequestHandler());
    }

    public static void onEngineReady(WebViewBridge2 bridge) {
        handleBridge(bridge);
    }

    private static final AdResultListener<Object> AD_URL_HANDLER = (source, params) -> {
        String requestId = params.get("request_id");
        getInstance().completeRequest(requestId, new JSONObject(params));
    };

    public static void applyConfig(AdRequestManager owner, AdRequest requester) {
        synchronized (owner) {
            owner.requester = requester;
        }
    }

    public static AdRequest getRequester(AdRequestManager owner) {
        synchronized (owner) {
            return owner.requester;
        }
    }

    public static AdContextTarget getWebView(AdRequestManager owner) {
        return owner.webView;
    }

    public static void setWebView(AdRequestManager owner, AdContextTarget webView) {
        owner.webView = webView;
    }

    public static Callback getListener(AdRequestManager owner) {
        return owner.listener;
    }

    public static void setListener(AdRequestManager owner, Callback listener) {
        owner.listener = listener;
    }

    public static AbstractTask getPending(AdRequestManager owner) {
        return owner.pending;
    }

    public static void setPending(AdRequestManager owner, AbstractTask pending) {
        owner.pending = pending;
    }
}
