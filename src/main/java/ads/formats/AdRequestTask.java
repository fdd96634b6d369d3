/*
 * Resolves an app's version info for a context by returning the supplied cached value when there
 * is one, and otherwise querying the platform package manager for the context's own package.
 */
package ads.formats;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.Wrappers;

/**
 * Gets a context's {@link AdRequestConfig} for {@link CacheLoadCallable}: the cached one when it is
 * given (still fresh), else read from the package manager.
 */
public final class AdRequestTask {
    public final Context context;
    public final AdRequestConfig cached;

    public AdRequestTask(Context context) {
        this(context, null);
    }

    public AdRequestTask(Context context, AdRequestConfig cached) {
        this.context = context;
        this.cached = cached;
    }

    public final AdRequestConfig fetch() {
        // With a non-null cached value the package manager is never queried.
        if (cached != null) {
            return cached;
        }
        String packageName = context.getPackageName();
        try {
            // Flags 0 request no extra package details; only versionCode and versionName are read.
            PackageInfo info = Wrappers.packageManager(context).getPackageInfo(packageName, 0);
            return new AdRequestConfig(packageName, info.versionCode, info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            AdsLog.warnWithThrowable("Cannot read the version info of " + packageName, e);
            // An unknown package still yields its name, with version code 0 and a null version
            // name.
            return new AdRequestConfig(packageName, 0, null);
        }
    }
}
