package d.a.b.b.e;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * This forwards to DynamiteModule. As the strategies use them, getLocalVersion supplies the local version
 * and zza the remote one.
 */
public final class VersionProvider implements DynamiteModule.VersionPolicy.zza {
    @Override
    public final int zza(Context context, String str, boolean flag) {
        return DynamiteModule.zza(context, str, flag);
    }

    @Override
    public final int getLocalVersion(Context context, String str) {
        return DynamiteModule.getLocalVersion(context, str);
    }
}
