/*
 * Base class for a queued network request: subclasses parse a NetworkResponse and deliver the
 * parsed value, while this class keeps the URL, method, retry policy, cache entry and listeners.
 * The canceled flag and the listener fields are read and written under lock, and listeners are
 * invoked only after the lock is released. Queue order comes from compareTo on the sequence
 * number, so setSequence must run before requests are compared. finish notifies the error listener
 * and, when event logging is on, closes the event log on the main thread.
 */
package ads.formats;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ads.formats.DebugLog.EventLog;

import java.util.Collections;
import java.util.Map;

public abstract class Request<T> implements Comparable {
    /**
     * Null when EventLog.ENABLED is false; addMarker and finish check the same flag before using
     * it.
     */
    public final EventLog eventLog = (EventLog.ENABLED ? new EventLog() : null);
    /**
     * Null until setSequence is called; toString then prints null.
     */
    public Integer sequence;
    public final int hostHash;
    public final int methodType;
    public final String url;
    public final Object lock = new Object();
    public AdCallback2 finishListener;
    public ResultListener3 responseListener;
    public boolean responseDelivered = false;
    public boolean canceled = false;
    public boolean shouldRetry = false;
    public RetryPolicy retryPolicy;
    public CachedResponse cacheEntry = null;
    public ErrorListener errorListener;
    public boolean cacheEnabled = true;

    public abstract AdError<T> parseNetworkResponse(NetworkResponse network);

    public abstract void deliverResponse(T parsed);

    public Request(int method, String url2, ResultListener3 listener) {
        int i;
        this.methodType = method;
        this.url = url2;
        this.responseListener = listener;
        this.retryPolicy = new DefaultRetryPolicy();
        // Null or empty URLs and URLs whose parsed host is null both give a host hash of 0.
        if (TextUtils.isEmpty(url2)) {
            i = 0;
        } else {
            Uri uri = Uri.parse(url2);
            i = (uri == null || uri.getHost() == null) ? 0 : uri.getHost().hashCode();
        }
        this.hostHash = i;
    }

    public final RetryPolicy getRetryPolicy() {
        return this.retryPolicy;
    }

    public final void addMarker(String tag) {
        if (EventLog.ENABLED) {
            this.eventLog.log(tag, Thread.currentThread().getId());
        }
    }

    public final void cancel() {
        // Written under lock to pair with isCanceled, which reads it under the same lock, so a
        // cancel from one thread is seen by others.
        synchronized (this.lock) {
            this.canceled = true;
        }
    }

    public final boolean isSkipped() {
        // Always reports false; the lock is taken but no state is read.
        synchronized (this.lock) {
            return false;
        }
    }

    public final boolean isCanceled() {
        boolean z;
        synchronized (this.lock) {
            z = this.canceled;
        }
        return z;
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public byte[] getBody() {
        return null;
    }

    public final boolean shouldCache() {
        return this.cacheEnabled;
    }

    public final Request<?> setSequence(int sequence2) {
        this.sequence = Integer.valueOf(sequence2);
        return this;
    }

    public final int getHostHash() {
        return this.hostHash;
    }

    public final String getUrl() {
        return this.url;
    }

    public final CachedResponse getCacheEntry() {
        return this.cacheEntry;
    }

    public final Request<?> setCacheEntry(CachedResponse entry) {
        this.cacheEntry = entry;
        return this;
    }

    public final int getMethod() {
        return this.methodType;
    }

    public final Request<?> setErrorListener(ErrorListener errorListener2) {
        this.errorListener = errorListener2;
        return this;
    }

    public final void setFinishListener(AdCallback2 listener) {
        synchronized (this.lock) {
            this.finishListener = listener;
        }
    }

    public final void notifyFinished() {
        AdCallback2 listener;
        // The listener is copied under lock and called outside it, so the callback runs without
        // holding this request's lock.
        synchronized (this.lock) {
            listener = this.finishListener;
        }
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public final void notifyListener(AdError<?> error) {
        AdCallback2 listener;
        synchronized (this.lock) {
            listener = this.finishListener;
        }
        if (listener != null) {
            listener.onAdLoadFailed(this, error);
        }
    }

    public final void finish(final String tag) {
        // The error listener is told first, before any event log work.
        if (this.errorListener != null) {
            this.errorListener.onRequestFinished(this);
        }
        if (EventLog.ENABLED) {
            // The thread id is captured here so the posted entry names the finishing thread rather
            // than the main thread.
            final long threadId = Thread.currentThread().getId();
            // Off the main thread, the final entry and finish are posted to the main looper and
            // the method returns early, so the log is always closed on the main thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public final void run() {
                        Request.this.eventLog.log(tag, threadId);
                        Request.this.eventLog.finish(Request.this.toString());
                    }
                });
                return;
            }
            this.eventLog.log(tag, threadId);
            this.eventLog.finish(toString());
        }
    }

    @Override
    public int compareTo(Object o) {
        Request other = (Request) o;
        // Both priorities are fixed at NORMAL, so order comes from sequence alone: sequences 3 and
        // 7 give -4, placing the earlier request first.
        Priority myPriority = Priority.NORMAL;
        Priority theirPriority = Priority.NORMAL;
        return myPriority == theirPriority ? this.sequence.intValue() - other.sequence.intValue() : theirPriority.ordinal() - myPriority.ordinal();
    }

    public final void deliverError(ExtendedException error) {
        ResultListener3 listener;
        // As with the finish listener, the response listener is read under lock and invoked
        // outside it.
        synchronized (this.lock) {
            listener = this.responseListener;
        }
        if (listener != null) {
            listener.onResult(error);
        }
    }

    @Override
    public String toString() {
        // The mark is fixed, so output always reads like "[ ] <url> <hex host hash> NORMAL
        // <sequence>" whatever the canceled flag holds.
        String cancelMark = "[ ] ";
        String hostHashHex = String.valueOf(Integer.toHexString(this.hostHash));
        // The capacity is the summed lengths of the parts plus three for the separating spaces.
        return new StringBuilder(String.valueOf(cancelMark).length() + 3 + String.valueOf(this.url).length() + String.valueOf(hostHashHex).length() + String.valueOf(Priority.NORMAL).length() + String.valueOf(this.sequence).length()).append(cancelMark).append(this.url).append(" ").append(hostHashHex).append(" ").append(Priority.NORMAL).append(" ").append(String.valueOf(this.sequence)).toString();
    }

    public final int getTimeoutMs() {
        // Read from the current retry policy on each call rather than stored on the request.
        return this.retryPolicy.getCurrentTimeout();
    }

    public static EventLog getEventLog(Request request) {
        return request.eventLog;
    }
}
