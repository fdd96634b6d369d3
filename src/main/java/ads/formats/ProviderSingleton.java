/*
 * Creates one SettingsProvider lazily and hands the same instance to every later call. A private
 * lock guards the check and the creation, so concurrent first calls build it only once. The
 * arguments matter only on the creating call; later calls ignore context and zzang.
 */
package ads.formats;

import android.content.Context;

import com.google.android.gms.internal.ads.zzang;

@Keep
public final class ProviderSingleton
{
    public final Object lock;
    public SettingsProvider instance;
    
    public ProviderSingleton() {
        this.lock = new Object();
    }
    
    public final SettingsProvider getOrCreate(Context context, final zzang zzang) {
        synchronized (this.lock) {
            if (this.instance == null) {
                final Context applicationContext = context.getApplicationContext();
                // Uses the application context in place of the caller's when it is non-null, so
                // the long-lived provider does not keep, for example, an Activity.
                if (applicationContext != null) {
                    context = applicationContext;
                }
                final FlagKey<String> configKey = Flags2.CONFIG_KEY;
                // The third argument is read from the CONFIG_KEY flag once, at creation.
                this.instance = new SettingsProvider(context, zzang, FlagStore.getMetricsSink().fetchFlag(configKey));
            }
            return this.instance;
        }
    }
}
