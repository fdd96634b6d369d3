/*
 * Measures an ad view's position and visibility on screen and pushes the result as JSON to a set
 * of ViewClient receivers. Scroll and layout callbacks from the view's ViewTreeObserver, the first
 * client's arrival, refresh requests and the pause, resume and stop calls all go through
 * updateActiveView. That method combines createBaseJson and createViewJson into one message and
 * sends it wrapped as {"units":[...]}. Adding the first client registers a screen on/off receiver;
 * removing the last one tears down the observers and receivers and marks the tracker inactive,
 * which stops further updates. Most state changes happen while holding lock.
 */
package ads.formats;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import ads.adapter.AdServiceLocator;

import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzjn;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public final class ActiveViewTracker implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {
    /**
     * Registered for Settings.System and its descendants in the constructor, and unregistered only
     * when the last client is removed.
     */
    public final ChangeObserver settingsObserver;
    public final Context context;
    public final KeyguardManager keyguardManager;
    public final PowerManager powerManager;
    /**
     * Supplies the tracked view: getView may be null, isReleased ends tracking, and snapshot gives
     * the view whose tree observer receives the listeners.
     */
    public final WeakViewRef viewProvider;
    public final WindowManager windowManager;
    /**
     * Reported as isPaused in every message; set by onPause and cleared by onResume.
     */
    public boolean paused;
    /**
     * Rate limit consulted only for scroll-triggered updates (trigger 1).
     */
    public Throttler throttle;
    /**
     * Weak, so it does not keep a discarded view hierarchy's observer reachable; it starts empty,
     * so the first update that finds a view attaches the listeners.
     */
    public WeakReference<ViewTreeObserver> observerRef;
    public float deviceVolume;
    /**
     * Null while no screen receiver is registered, which lets addClient register one only once and
     * stopScreenStatusMonitoring skip the unregister.
     */
    public BroadcastReceiver screenReceiver;
    public final HashSet<StateListener> visibilityListeners;

    public final AdResponse adInfo;
    public final DisplayMetrics displayMetrics;
    /**
     * Receivers of every message; the set going from empty to non-empty starts monitoring, and
     * going back to empty stops it.
     */
    public final HashSet<ViewClient> clients;
    public final WeakReference<ActiveViewAd> viewRef;
    /**
     * Guards the mutable state; Java monitors are reentrant, so onPause and the others can call
     * updateActiveView, and updateActiveView can call untrackAdUnit, while already holding it.
     */
    public final Object lock;
    public boolean stopped;
    public ActiveViewListener listener;
    /**
     * Full default-display bounds in pixels with origin 0,0, set once in the constructor and
     * reported as viewBox.
     */
    public final Rect viewportRect;
    /**
     * Starts true and is cleared when the last client is removed; while it is false,
     * updateActiveView and untrackAdUnit do nothing.
     */
    public boolean active;
    /**
     * isActive value of the last update whose message was built without an exception; it lets
     * state changes bypass the scroll throttle.
     */
    public boolean wasActive;
    /**
     * Set on the first attach; later attaches need the previous observer to still be alive.
     */
    public boolean listenersAdded;
    public boolean doneReported;

    public ActiveViewTracker(Context ctx, zzjn config, ActiveViewAd ref, zzang navigator, WeakViewRef view) {
        this.lock = new Object();
        this.viewportRect = new Rect();
        this.paused = false;
        this.viewRef = new WeakReference<>(ref);
        this.viewProvider = view;
        this.observerRef = new WeakReference<>(null);
        this.active = true;
        this.wasActive = false;
        this.throttle = new Throttler(200L);
        this.visibilityListeners = new HashSet<>();
        // Each tracker gets a fresh random UUID as the first AdResponse value.
        this.adInfo = new AdResponse(UUID.randomUUID().toString(), navigator, config.do__2, ref.getJson(), ref.hasVideo(), config.case__2);
        this.windowManager = (WindowManager) ctx.getSystemService("window");
        this.powerManager = (PowerManager) ctx.getApplicationContext().getSystemService("power");
        this.keyguardManager = (KeyguardManager) ctx.getSystemService("keyguard");
        this.context = ctx;
        this.settingsObserver = new ChangeObserver(this, new Handler());

        // Passing true also delivers changes under descendant Settings.System URIs; this
        // registration must be balanced by the unregister in removeClient.
        this.context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this.settingsObserver);
        this.clients = new HashSet();
        this.displayMetrics = ctx.getResources().getDisplayMetrics();
        Display displayMetrics = this.windowManager.getDefaultDisplay();
        // The viewport is the default display's size in pixels, and left and top stay 0 from the
        // new Rect, so a 1080x1920 display gives (0,0,1080,1920).
        this.viewportRect.right = displayMetrics.getWidth();
        this.viewportRect.bottom = displayMetrics.getHeight();
        this.loadDeviceVolume();
    }

    @Override
    public final void onGlobalLayout() {
        // Trigger 2 marks a layout pass; unlike a scroll it is never throttled.
        this.updateActiveView(2);
    }

    @Override
    public final void onScrollChanged() {
        // Trigger 1 marks a scroll, the only trigger subject to the throttle and to skipping while
        // the view stays inactive.
        this.updateActiveView(1);
    }

    public final void notifyListener() {
        if (this.listener != null) {
            this.listener.onActiveViewChanged(this);
        }

    }

    public final boolean isActive() {
        synchronized (this.lock) {
            return this.active;
        }
    }

    /**
     * Checks isAlive first because removing listeners from a dead ViewTreeObserver throws
     * IllegalStateException.
     */
    public final void removeObservers() {
        ViewTreeObserver observer = this.observerRef.get();
        if (observer != null && observer.isAlive()) {
            observer.removeOnScrollChangedListener(this);
            observer.removeGlobalOnLayoutListener(this);
        }

    }

    /**
     * Builds the per-view part of a message on top of createBaseJson, with every box in dp. A
     * non-null visible is used as is; null makes it computed here, which is what addClient relies
     * on.
     */
    public final JSONObject createViewJson(View view, Boolean visible) throws JSONException {
        if (view == null) {
            // With no view, only attachment and visibility are reported, both false.
            return this.createBaseJson().put("isAttachedToWindow", false).put("isScreenOn", this.isScreenOn()).put("isVisible", false);
        } else {
            boolean attachedToWindow = AdServiceLocator.getDeviceInfo().isViewAttached(view);
            int[] viewLocation = new int[2];
            int[] windowLocation = new int[2];
            // If the location lookup throws, the arrays keep their zero values, so adBox starts at
            // the screen origin.
            try {
                view.getLocationOnScreen(viewLocation);
                view.getLocationInWindow(windowLocation);
            } catch (Exception e) {
                AdsLog.errorWithThrowable("Failure getting view location.", e);
            }

            Rect viewRect = new Rect();
            // adBox is the whole view rectangle in screen pixels, clipped or not; a 300x250 view
            // at (100,400) gives right 400 and bottom 650.
            viewRect.left = viewLocation[0];
            viewRect.top = viewLocation[1];
            viewRect.right = viewRect.left + view.getWidth();
            viewRect.bottom = viewRect.top + view.getHeight();
            Rect windowRect = new Rect();
            // globalVisible is false when no part of the view is visible on screen.
            boolean globalVisible = view.getGlobalVisibleRect(windowRect, null);
            Rect localRect = new Rect();
            boolean localVisible = view.getLocalVisibleRect(localRect);
            Rect hitRect = new Rect();
            view.getHitRect(hitRect);
            JSONObject json = this.createBaseJson();
            json.put("windowVisibility", view.getWindowVisibility()).put("isAttachedToWindow", attachedToWindow).put("viewBox", (new JSONObject()).put("top", pxToDp(this.viewportRect.top, this.displayMetrics)).put("bottom", pxToDp(this.viewportRect.bottom, this.displayMetrics)).put("left", pxToDp(this.viewportRect.left, this.displayMetrics)).put("right", pxToDp(this.viewportRect.right, this.displayMetrics))).put("adBox", (new JSONObject()).put("top", pxToDp(viewRect.top, this.displayMetrics)).put("bottom", pxToDp(viewRect.bottom, this.displayMetrics)).put("left", pxToDp(viewRect.left, this.displayMetrics)).put("right", pxToDp(viewRect.right, this.displayMetrics))).put("globalVisibleBox", (new JSONObject()).put("top", pxToDp(windowRect.top, this.displayMetrics)).put("bottom", pxToDp(windowRect.bottom, this.displayMetrics)).put("left", pxToDp(windowRect.left, this.displayMetrics)).put("right", pxToDp(windowRect.right, this.displayMetrics))).put("globalVisibleBoxVisible", globalVisible).put("localVisibleBox", (new JSONObject()).put("top", pxToDp(localRect.top, this.displayMetrics)).put("bottom", pxToDp(localRect.bottom, this.displayMetrics)).put("left", pxToDp(localRect.left, this.displayMetrics)).put("right", pxToDp(localRect.right, this.displayMetrics))).put("localVisibleBoxVisible", localVisible).put("hitBox", (new JSONObject()).put("top", pxToDp(hitRect.top, this.displayMetrics)).put("bottom", pxToDp(hitRect.bottom, this.displayMetrics)).put("left", pxToDp(hitRect.left, this.displayMetrics)).put("right", pxToDp(hitRect.right, this.displayMetrics))).put("screenDensity", this.displayMetrics.density);
            boolean visible1 = visible == null ? AdServiceLocator.getSignalFactory().isVisible(view, this.powerManager, this.keyguardManager) : visible.booleanValue();
            json.put("isVisible", visible1);
            return json;
        }
    }

    /**
     * Divides by density and truncates toward zero; at density 2.0, 301 px becomes 150 dp.
     */
    public static int pxToDp(int px, DisplayMetrics metrics) {
        return (int) ((float) px / metrics.density);
    }

    /**
     * Wraps a single unit as {"units":[unit]}, the form every client message takes.
     */
    public static JSONObject wrapInUnits(JSONObject unit) throws JSONException {
        JSONArray units = new JSONArray();
        JSONObject result = new JSONObject();
        units.put(unit);
        result.put("units", units);
        return result;
    }

    public final void setListener(ActiveViewListener listener) {
        synchronized (this.lock) {
            this.listener = listener;
        }
    }

    /**
     * Recomputes visibility and broadcasts it when at least one client asks for an update, then
     * keeps the scroll and layout listeners on the current view tree. Trigger 1 is scroll, 2 is
     * layout and 3 is every other caller.
     */
    public final void updateActiveView(int trigger) {
        synchronized (this.lock) {
            boolean needsUpdate = false;

            ViewClient client;
            // needsUpdate is ORed after each client, so once one client says yes, short-circuiting
            // skips asking the rest.
            for (Iterator active = this.clients.iterator(); active.hasNext(); needsUpdate = needsUpdate || client.needsUpdate()) {
                client = (ViewClient) active.next();
            }

            // With no clients needsUpdate stays false, so an empty set also returns here.
            if (!needsUpdate || !this.active) {
                return;
            }

            View view = this.viewProvider.getView();
            boolean isVisible = view != null && AdServiceLocator.getSignalFactory().isVisible(view, this.powerManager, this.keyguardManager);
            // Active means visible according to the signal factory and with some part of the view
            // on screen.
            boolean isActive = view != null && isVisible && view.getGlobalVisibleRect(new Rect(), null);
            // A released provider ends tracking with the final untrack message instead of a normal
            // update.
            if (this.viewProvider.isReleased()) {
                this.untrackAdUnit();
                return;
            }

            // && binds tighter than ||, so a scroll is dropped when the throttle refuses and the
            // active state is unchanged, or when the view was and still is inactive. Scrolling
            // while the ad stays on screen is rate limited, but a scroll that moves it off screen
            // is sent anyway; tryAcquire is called only for scrolls.
            if (trigger == 1 && !this.throttle.tryAcquire() && isActive == this.wasActive || !isActive && !this.wasActive && trigger == 1) {
                return;
            }

            try {
                this.sendToClients(this.createViewJson(view, isVisible), false);
                // Updated only after the message was built, so a failed build keeps the previous
                // state for the next comparison.
                this.wasActive = isActive;
            } catch (JSONException e) {
                AdsLog.debugWithThrowable("Active view update failed.", e);
            } catch (RuntimeException e) {
                AdsLog.debugWithThrowable("Active view update failed.", e);
            }

            // Listeners move whenever the snapshot view's ViewTreeObserver instance differs from
            // the stored one.
            View parentView = this.viewProvider.snapshot().getView();
            if (parentView != null) {
                ViewTreeObserver existingObserver = this.observerRef.get();
                ViewTreeObserver newObserver = parentView.getViewTreeObserver();
                if (newObserver != existingObserver) {
                    this.removeObservers();
                    // The first attach always adds listeners; later ones add them only if the
                    // stored observer was still alive, while the stored reference is replaced
                    // either way.
                    if (!this.listenersAdded || existingObserver != null && existingObserver.isAlive()) {
                        this.listenersAdded = true;
                        newObserver.addOnScrollChangedListener(this);
                        newObserver.addOnGlobalLayoutListener(this);
                    }

                    this.observerRef = new WeakReference<>(newObserver);
                }
            }

            // The listener hears about every update that gets this far, even if building or
            // sending the message failed.
            this.notifyListener();
        }
    }

    /**
     * Registers a client and sends it an initial snapshot; for the first client it also registers
     * the screen receiver and runs a full update.
     */
    public final void addClient(ViewClient client) {
        if (this.clients.isEmpty()) {
            synchronized (this.lock) {
                if (this.screenReceiver == null) {
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("android.intent.action.SCREEN_ON");
                    intentFilter.addAction("android.intent.action.SCREEN_OFF");
                    this.screenReceiver = new ReceiverTrigger(this);
                    AdServiceLocator.getClientInfo().registerReceiver(this.context, this.screenReceiver, intentFilter);
                }
            }

            // Added before updateActiveView because an empty set would make that update return at
            // once.
            this.clients.add(client);
            this.updateActiveView(3);
        }

        this.clients.add(client);

        try {
            // Every new client gets its own snapshot, with visibility computed afresh because null
            // is passed.
            client.sendMessage(wrapInUnits(this.createViewJson(this.viewProvider.getView(), null)), false);
        } catch (JSONException e) {
            AdsLog.errorWithThrowable("Skipping measurement update for new client.", e);
        }

    }

    /**
     * An untrack request removes only the requesting client; the tracker stops when the last
     * client goes.
     */
    public final void onUntrackRequest(ViewClient client, Map<String, String> request) {
        String hashCode = String.valueOf(this.adInfo.getBaseUrl());
        AdsLog.debug(hashCode.length() != 0 ? "Received request to untrack: ".concat(hashCode) : new String("Received request to untrack: "));
        this.removeClient(client);
    }

    /**
     * Only "1" or "true" count as visible, compared case-sensitively, so "TRUE" or "0" give false;
     * a request without isVisible notifies no one.
     */
    public final void updateVisibility(Map<String, String> request) {
        if (request.containsKey("isVisible")) {
            boolean visible = "1".equals(request.get("isVisible")) || "true".equals(request.get("isVisible"));
            Iterator iterator = this.visibilityListeners.iterator();

            while (iterator.hasNext()) {
                StateListener listener = (StateListener) iterator.next();
                listener.onStateChanged(this, visible);
            }

        }
    }

    /**
     * Wraps the message once and sends the same object to a copy of the client set, so a client
     * removed during the loop does not break iteration; sync is passed through unchanged.
     */
    public final void sendToClients(JSONObject message, boolean sync) {
        try {
            JSONObject wrapped = wrapInUnits(message);
            ArrayList snapshot = new ArrayList(this.clients);
            Iterator iterator = snapshot.iterator();

            while (iterator.hasNext()) {
                ViewClient client = (ViewClient) iterator.next();
                client.sendMessage(wrapped, sync);
            }
        } catch (Throwable e) {
            AdsLog.errorWithThrowable("Skipping active view message.", e);
        }

    }

    /**
     * API 20 and later use isInteractive, earlier versions the older isScreenOn.
     */
    public final boolean isScreenOn() {
        return Build.VERSION.SDK_INT >= 20 ? this.powerManager.isInteractive() : this.powerManager.isScreenOn();
    }

    /**
     * True only when data carries a non-empty hashCode equal to adInfo's base URL, the same value
     * createBaseJson sends as hashCode.
     */
    public final boolean matchesHashCode(Map<String, String> data) {
        if (data == null) {
            return false;
        } else {
            String hashCode = data.get("hashCode");
            return !TextUtils.isEmpty(hashCode) && hashCode.equals(this.adInfo.getBaseUrl());
        }
    }

    public final void onRefreshRequest(Map<String, String> request) {
        this.updateActiveView(3);
    }

    /**
     * Fields shared by every message: hashCode carries adInfo's base URL, and isStopped and
     * isPaused reflect the lifecycle calls.
     */
    public final JSONObject createBaseJson() throws JSONException {
        return new JSONObject()
                .put("afmaVersion", this.adInfo.getResponseId())
                .put("activeViewJSON", this.adInfo.getJson())
                .put("timestamp", AdServiceLocator.getAppInfo().currentTimeMillis())
                .put("adFormat", this.adInfo.getContent())
                .put("hashCode", this.adInfo.getBaseUrl())
                .put("isMraid", this.adInfo.isImmersive())
                .put("isStopped", this.stopped)
                .put("isPaused", this.paused)
                .put("isNative", this.adInfo.isRewarded())
                .put("isScreenOn", this.isScreenOn())
                .put("appMuted", AdServiceLocator.getPool().isMuted())
                .put("appVolume", AdServiceLocator.getPool().getVolume())
                .put("deviceVolume", this.deviceVolume);
    }

    public final void loadDeviceVolume() {
        this.deviceVolume = VolumeController.getDeviceVolume(this.context);
    }

    /**
     * While the tracker is active, sends one final synchronous message with doneReasonCode "u"; it
     * does not clear active or remove clients itself.
     */
    public final void untrackAdUnit() {
        synchronized (this.lock) {
            if (this.active) {
                this.doneReported = true;

                try {
                    JSONObject message = this.createBaseJson();
                    message.put("doneReasonCode", "u");
                    this.sendToClients(message, true);
                } catch (JSONException e) {
                    AdsLog.errorWithThrowable("JSON failure while processing active view data.", e);
                } catch (RuntimeException e) {
                    AdsLog.errorWithThrowable("Failure while processing active view data.", e);
                }

                String hashCode = String.valueOf(this.adInfo.getBaseUrl());
                AdsLog.debug(hashCode.length() != 0 ? "Untracking ad unit: ".concat(hashCode) : new String("Untracking ad unit: "));
            }

        }
    }

    /**
     * Each lifecycle call sets its flag first, so the forced update (trigger 3) already carries
     * it.
     */
    public final void onResume() {
        synchronized (this.lock) {
            this.paused = false;
            this.updateActiveView(3);
        }
    }

    public final void onStop() {
        synchronized (this.lock) {
            this.stopped = true;
            this.updateActiveView(3);
        }
    }

    public final void onPause() {
        synchronized (this.lock) {
            this.paused = true;
            this.updateActiveView(3);
        }
    }

    /**
     * Detaches the client; if it was the last one, stops all monitoring, clears active and tells
     * the listener, after which updates are ignored.
     */
    public final void removeClient(ViewClient client) {
        this.clients.remove(client);
        client.detach();
        if (this.clients.isEmpty()) {
            synchronized (this.lock) {
                this.removeObservers();
                this.stopScreenStatusMonitoring();
                // Balances the registration made in the constructor.
                this.context.getContentResolver().unregisterContentObserver(this.settingsObserver);
                this.active = false;
                this.notifyListener();
                ArrayList snapshot = new ArrayList(this.clients);
                Iterator iterator = snapshot.iterator();

                while (iterator.hasNext()) {
                    ViewClient remaining = (ViewClient) iterator.next();
                    this.removeClient(remaining);
                }

            }
        }
    }

    /**
     * Unregisters the screen receiver if one is set; failures are logged or reported, never
     * thrown.
     */
    private void stopScreenStatusMonitoring() {
        synchronized (this.lock) {
            if (this.screenReceiver != null) {
                try {
                    AdServiceLocator.getClientInfo().unregisterReceiver(this.context, this.screenReceiver);
                } catch (IllegalStateException e) {
                    AdsLog.errorWithThrowable("Failed trying to unregister the receiver", e);
                } catch (Exception e) {
                    AdServiceLocator.getSettings().reportError(e, "ActiveViewUnit.stopScreenStatusMonitoring");
                }

                // Cleared even when unregistering failed, so a later first client registers a new
                // receiver.
                this.screenReceiver = null;
            }

        }
    }
}
