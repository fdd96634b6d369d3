/*
 * Holds process-wide ad state. A one-time initialize stores the application context and config,
 * wires the network and preference listeners, builds the fetcher and an optional CSI reporter,
 * then starts the permission lookup. Content fetching runs through a Container that is built
 * lazily. createFetcher starts it with the stored opt-out values, and handleBundle starts it when
 * a bundle carries both opt-out keys. lock guards initialization, the fetch objects, the flag and
 * the CSI reporter, while permissionsLock guards only the cached permissions future.
 */
package ads.formats;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;

import ads.adapter.AdServiceLocator;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.Wrappers;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

@Keep
public final class AdsManager implements BundleHandler
{
    /**
     * Cached by the first getPermissions call that passes its guards; guarded by permissionsLock.
     */
    public ListenableFuture<ArrayList<String>> permissionsFuture;
    public String sessionKey;
    public final AdSharedPreferenceManager prefManager;
    public zzang adConfig;
    /**
     * Null until setFlag is called; read and written under lock.
     */
    public Boolean flag;
    public Fetcher fetcher;
    public FetchState fetchState;
    /**
     * Created lazily in startFetching along with fetchState, then reused by every later call.
     */
    public Container container;
    public final Object permissionsLock;
    public Context appContext;
    public final IdGenerator idGenerator;
    public final TimedState timedState;
    public CsiReporter csiReporter;
    /**
     * Changed atomically by incrementCounter and decrementCounter without taking lock.
     */
    public final AtomicInteger counter;
    public final Object lock;
    /**
     * Guarded by lock; once true, further initialize calls do nothing.
     */
    public boolean initialized;
    
    public AdsManager() {
        this.lock = new Object();
        this.idGenerator = new IdGenerator();
        this.prefManager = new AdSharedPreferenceManager();
        this.initialized = false;
        this.csiReporter = null;
        this.container = null;
        this.fetchState = null;
        this.flag = null;
        this.counter = new AtomicInteger(0);
        this.timedState = new TimedState();
        this.permissionsLock = new Object();
    }
    
    public static Context contextOf(final AdsManager AdsManager) {
        return AdsManager.appContext;
    }
    
    public static Object lockOf(final AdsManager AdsManager) {
        return AdsManager.lock;
    }
    
    public static zzang appInfoOf(final AdsManager AdsManager) {
        return AdsManager.adConfig;
    }
    
    /**
     * Returns only the permissions the package both requested and was granted. 4096 is
     * PackageManager.GET_PERMISSIONS, which fills the parallel requestedPermissions and
     * requestedPermissionsFlags arrays, and bit 0x2 is REQUESTED_PERMISSION_GRANTED. Requested
     * permissions [A, B] with flags [2, 1] give [A]. A missing package or absent arrays give an
     * empty list, not null.
     */
    @TargetApi(16)
    public static ArrayList<String> getRequestedPermissions(final Context context) {
        final ArrayList<String> list = new ArrayList<String>();
        PackageInfo packageInfo;
        try {
            packageInfo = Wrappers.packageManager(context).getPackageInfo(context.getApplicationInfo().packageName, 4096);
        }
        catch (PackageManager.NameNotFoundException ex) {
            return list;
        }
        if (packageInfo.requestedPermissions != null && packageInfo.requestedPermissionsFlags != null) {
            for (int i = 0; i < packageInfo.requestedPermissions.length; ++i) {
                if ((packageInfo.requestedPermissionsFlags[i] & 0x2) != 0x0) {
                    list.add(packageInfo.requestedPermissions[i]);
                }
            }
        }
        return list;
    }
    
    public static CsiReporter csiReporterOf(final AdsManager AdsManager) {
        return AdsManager.csiReporter;
    }
    
    public final boolean isTaskRunning() {
        return this.timedState.isExpired();
    }
    
    public final void startTimer() {
        this.timedState.reset();
    }
    
    public final Fetcher getFetcher() {
        return this.fetcher;
    }
    
    public final Context getContext() {
        return this.appContext;
    }
    
    /**
     * Uses the opt-out values currently stored in prefManager and returns null whenever
     * startFetching does.
     */
    public final Container createFetcher(final Context context) {
        return this.startFetching(context, this.prefManager.isContentUrlOptedOut(), this.prefManager.getContentVerticalOptedOut());
    }
    
    /**
     * Returns null with no side effects if the fetch flag is off, the platform is older than Ice
     * Cream Sandwich, both content flags are off, both opt-outs are set, there is no main looper
     * or context is null. Opting out of only one still fetches, for example b true and b2 false.
     * Otherwise the same Container is restarted and returned.
     */
    public final Container startFetching(final Context context, final boolean b, final boolean b2) {
        if (!FlagStore.getMetricsSink().fetchFlag(Flags2.fetchEnabledFlag)) {
            return null;
        }
        if (!PlatformVersion.isAtLeastIceCreamSandwich()) {
            return null;
        }
        if (!FlagStore.getMetricsSink().fetchFlag(Flags2.contentUrlFlag) && !FlagStore.getMetricsSink().fetchFlag(Flags2.contentVerticalFlag)) {
            return null;
        }
        if (b && b2) {
            return null;
        }
        // Lazy creation runs under lock, so concurrent callers share one FetchState and one
        // Container.
        synchronized (this.lock) {
            if (Looper.getMainLooper() == null) {
                return null;
            }
            if (context == null) {
                return null;
            }
            if (this.fetchState == null) {
                this.fetchState = new FetchState();
            }
            if (this.container == null) {
                this.container = new Container(this.fetchState, AdServiceLocator.getErrorReporter());
            }
            this.container.start();
            AdsLog.info("start fetching content...");
            return this.container;
        }
    }
    
    /**
     * Only the first call has an effect, and later calls with another context or config are
     * ignored. The application context is stored and used for the fetcher, while the session key
     * is built from the context passed in.
     */
    @TargetApi(23)
    public final void initialize(final Context context, final zzang adConfig) {
        synchronized (this.lock) {
            if (!this.initialized) {
                this.appContext = context.getApplicationContext();
                this.adConfig = adConfig;
                AdServiceLocator.getNetworkInfo().initialize(context);
                AdServiceLocator.getNetworkInfo().addListener(AdServiceLocator.getClock());
                this.prefManager.initialize(this.appContext);
                this.prefManager.addListener(this);
                AdServiceLocator.getErrorReporter();
                this.sessionKey = AdServiceLocator.getSignalFactory().createSignal(context, adConfig.do__2);
                this.fetcher = new Fetcher(context.getApplicationContext(), this.adConfig);
                AdServiceLocator.getMetadataStore();
                CsiReporter csiReporter;
                // With the CSI flag off, csiReporter stays null, so callers of getCsiReporter must
                // handle null.
                if (!FlagStore.getMetricsSink().fetchFlag(Flags2.csiEnabledFlag)) {
                    AdsLog.debug("CsiReporterFactory: CSI is not enabled. No CSI reporter created.");
                    csiReporter = null;
                }
                else {
                    csiReporter = new CsiReporter();
                }
                this.csiReporter = csiReporter;
                JsDispatch.sendMessage((ListenableFuture)new ReportConfigTask(this).start(), "AppState.registerCsiReporter");
                this.initialized = true;
                // Runs last, after appContext is stored, so the lookup can start. It takes
                // permissionsLock while lock is still held.
                this.getPermissions();
            }
        }
    }
    
    @Override
    public final void handleBundle(final Bundle bundle) {
        // Acts only when both opt-out keys are present. The returned Container is discarded, and
        // if appContext is still null nothing starts.
        if (bundle.containsKey("content_url_opted_out") && bundle.containsKey("content_vertical_opted_out")) {
            this.startFetching(this.appContext, bundle.getBoolean("content_url_opted_out"), bundle.getBoolean("content_vertical_opted_out"));
        }
    }
    
    public final void setFlag(final Boolean flag) {
        synchronized (this.lock) {
            this.flag = flag;
        }
    }
    
    public final void reportError(final Throwable t, final String s) {
        AdServiceLocator.getErrorReporter().reportError(t, s);
    }
    
    public final void setPaused(final boolean active) {
        this.timedState.setActive(active);
    }
    
    public final void incrementCounter() {
        this.counter.incrementAndGet();
    }
    
    public final IdGenerator getIdGenerator() {
        return this.idGenerator;
    }
    
    public final void decrementCounter() {
        this.counter.decrementAndGet();
    }
    
    /**
     * Reads adConfig and appContext, so initialize must run first. When adConfig.int__2 is true
     * the app's own resources are returned. Otherwise the ads dynamite module is loaded,
     * preferring the remote copy, and its resources are returned. A load failure is logged and,
     * like a null module, yields null.
     */
    public final Resources getResources2() {
        if (this.adConfig.int__2) {
            return this.appContext.getResources();
        }
        try {
            final DynamiteModule module = DynamiteModule.load(this.appContext, DynamiteModule.PREFER_REMOTE, "com.google.android.gms.ads.dynamite");
            if (module != null) {
                return module.getModuleContext().getResources();
            }
        }
        catch (DynamiteModule.LoadingException e) {
            AdsLog.warnWithThrowable("Cannot load resource from dynamite apk or local jar", e);
            return null;
        }
        return null;
    }
    
    public final void reportFloatError(final Throwable t, final String s) {
        // The sample rate is read from the reportSampleRate flag on every call.
        AdServiceLocator.getErrorReporter().reportErrorSampled(t, s, FlagStore.getMetricsSink().fetchFlag(Flags2.reportSampleRate));
    }
    
    public final CsiReporter getCsiReporter() {
        synchronized (this.lock) {
            return this.csiReporter;
        }
    }
    
    public final int getCounter() {
        return this.counter.get();
    }
    
    public final Boolean getFlag() {
        synchronized (this.lock) {
            return this.flag;
        }
    }
    
    public final AdSharedPreferenceManager getCounterState() {
        synchronized (this.lock) {
            return this.prefManager;
        }
    }
    
    public final boolean isPaused() {
        return this.timedState.isReady();
    }
    
    /**
     * Returns an uncached, already completed empty list when there is no context yet, the platform
     * is older than Jelly Bean, or poolFlag is on, so a later call can still start the real
     * lookup. Otherwise the first call submits getRequestedPermissions to ExecutorPools, and every
     * later call gets that same future.
     */
    public final ListenableFuture<ArrayList<String>> getPermissions() {
        if (this.appContext == null || !PlatformVersion.isAtLeastJellyBean() || FlagStore.getMetricsSink().fetchFlag(Flags2.poolFlag)) {
            return Futures.immediateFuture(new ArrayList<String>());
        }
        synchronized (this.permissionsLock) {
            if (this.permissionsFuture != null) {
                return this.permissionsFuture;
            }
            return this.permissionsFuture = ExecutorPools.submitCallable(() -> getRequestedPermissions(this.appContext));
        }
    }
}
