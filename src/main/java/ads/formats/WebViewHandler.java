package ads.formats;

import android.net.Uri;

import com.google.android.gms.common.util.Predicate;

import ads.adapter.gmsg.AdResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The gmsg side of a web view's client (AdWebViewClient's base; ListenerAdapter hands it resource
 * loads): handlers registered by path, and handleUri, which takes a
 * gmsg://mobileads.google.com/PATH?QUERY URL to each handler of PATH with the query as a map, on
 * the main thread (MapDispatchRunnable). The web view the handlers receive is getAdWebView().
 */
public abstract class WebViewHandler {
    public final Object handlerLock = new Object();
    public final HashMap<String, List<AdResultListener>> handlers = new HashMap<>();

    /** The web view the gmsg handlers are called with. */
    public abstract Object getAdWebView();

    /** Adds a handler for path; the same handler added twice runs twice. */
    public final void addListener(String path, AdResultListener handler) {
        synchronized (handlerLock) {
            List<AdResultListener> list = handlers.get(path);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                handlers.put(path, list);
            }
            list.add(handler);
        }
    }

    /** Removes one registration of handler for path. */
    public final void unsubscribeFromEvent(String path, AdResultListener handler) {
        synchronized (handlerLock) {
            List<AdResultListener> list = handlers.get(path);
            if (list != null) {
                list.remove(handler);
            }
        }
    }

    /** Removes every handler of path the filter accepts. */
    public final void subscribeToEventWithCallback(String path, Predicate<AdResultListener<? super AdWebView3>> filter) {
        synchronized (handlerLock) {
            List<AdResultListener> list = handlers.get(path);
            if (list == null) {
                return;
            }
            List<AdResultListener> matched = new ArrayList<>();
            for (AdResultListener handler : list) {
                if (filter.apply(handler)) {
                    matched.add(handler);
                }
            }
            list.removeAll(matched);
        }
    }

    /**
     * True when uri is a gmsg URL (scheme gmsg, host mobileads.google.com): its handlers are
     * called, or, with none registered for its path, it is logged and dropped. Any other URL is
     * left to the caller (false).
     */
    public final boolean handleUri(Uri uri) {
        if (!"gmsg".equalsIgnoreCase(uri.getScheme()) || !"mobileads.google.com".equalsIgnoreCase(uri.getHost())) {
            return false;
        }
        String path = uri.getPath();
        List<AdResultListener> list;
        synchronized (handlerLock) {
            list = handlers.get(path);
        }
        if (list == null) {
            AdsLog.debug("No GMSG handler found for GMSG: " + uri);
            return true;
        }
        Map<String, String> params = ActivityInfo.parseQuery(uri);
        if (AdsLog.isLoggable(2)) {
            AdsLog.debug("Received GMSG: " + path);
            for (Map.Entry<String, String> entry : params.entrySet()) {
                AdsLog.debug("  " + entry.getKey() + ": " + entry.getValue());
            }
        }
        for (AdResultListener handler : list) {
            ActivityInfo.runOnUiThread(new MapDispatchRunnable(this, handler, params));
        }
        return true;
    }

    /** Drops every handler. */
    public void release() {
        synchronized (handlerLock) {
            handlers.clear();
        }
    }
}
