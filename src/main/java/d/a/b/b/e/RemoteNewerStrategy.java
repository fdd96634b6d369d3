/*
 * Queries both versions, passing true for the remote one, and picks the higher, with a tie going
 * to the remote module.
 */
package d.a.b.b.e;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

// Selection: -1 picks the local module, 1 the remote one, 0 neither.
public final class RemoteNewerStrategy implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.zzb zza(Context context, String str, DynamiteModule.VersionPolicy.zza provider) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.zzb result = new DynamiteModule.VersionPolicy.zzb();
        result.zziq = provider.getLocalVersion(context, str);
        result.zzir = provider.zza(context, str, true);
        if (result.zziq == 0 && result.zzir == 0) {
            result.zzis = 0;
        } else if (result.zzir >= result.zziq) {
            result.zzis = 1;
        } else {
            result.zzis = -1;
        }
        return result;
    }
}
