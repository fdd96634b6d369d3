package d.a.b.b.e;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * This forwards to DynamiteModule. As the strategies use them, do__2 supplies the local version
 * and do__3 the remote one.
 */
public final class VersionProvider implements DynamiteModule.Decent.improves {
    @Override
    public final int do__3(Context context, String str, boolean flag) {
        return DynamiteModule.do__4(context, str, flag);
    }

    @Override
    public final int do__2(Context context, String str) {
        return DynamiteModule.do__3(context, str);
    }
}
