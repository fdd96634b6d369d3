package ads.formats;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A latency record of an ad web view (the files' "make_wv" records): whether it is on, its action
 * and ad unit, its parameters, and the ticks of named events, each measured from an earlier tick
 * (a ChainLink). Written from its callers (AdWebView, AdWebView4, AdCache2, Helpers): a new tick,
 * a labelled event after a tick, a tick at a given time, parameters, merging another record.
 */
@Keep
public final class RequestParams2 {
    public final Object lock = new Object();
    public final boolean enabled;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final List<String> events = new ArrayList<>();
    public final Clock clock = DefaultClock.getInstance();
    public ChainLink lastLink;
    public RequestParams2 parent;

    public final String action;
    public final String adUnitId;

    public RequestParams2(boolean enabled, String action, String adUnitId) {
        this.enabled = enabled;
        this.action = action;
        this.adUnitId = adUnitId;
    }

    /** A tick now. */
    public final ChainLink getChainLink() {
        return newLink(this.clock.elapsedRealtime());
    }

    /** A tick at the given time, or null when the record is off. */
    public final ChainLink newLink(long timeMillis) {
        if (!this.enabled) {
            return null;
        }
        return new ChainLink(timeMillis, null, null);
    }

    /** Records each label as an event that took from link to now. */
    public final boolean matches(ChainLink link, String... labels) {
        return addLink(link, this.clock.elapsedRealtime(), labels);
    }

    /** Records each label as an event that took from link to timeMillis. */
    public final boolean addLink(ChainLink link, long timeMillis, String... labels) {
        if (!this.enabled) {
            return false;
        }
        synchronized (this.lock) {
            for (String label : labels) {
                this.events.add(label + "." + (timeMillis - link.getTimeMillis()));
            }
            this.lastLink = new ChainLink(timeMillis, null, link);
        }
        return true;
    }

    public final void addParam(String key, String value) {
        if (!this.enabled || value == null) {
            return;
        }
        synchronized (this.lock) {
            this.params.put(key, value);
        }
    }

    /** Keeps the other record as this one's parent; its parameters come first when read. */
    public final void mergeFrom(RequestParams2 other) {
        synchronized (this.lock) {
            this.parent = other;
        }
    }

    public final Map<String, String> getParams() {
        synchronized (this.lock) {
            Map<String, String> all = new LinkedHashMap<>();
            if (this.parent != null) {
                all.putAll(this.parent.getParams());
            }
            all.putAll(this.params);
            return all;
        }
    }

    public final List<String> getEvents() {
        synchronized (this.lock) {
            return new ArrayList<>(this.events);
        }
    }
}
