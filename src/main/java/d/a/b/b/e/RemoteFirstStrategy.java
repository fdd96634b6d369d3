package d.a.b.b.e;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

// Selection: -1 picks the local module, 1 the remote one, 0 neither.
public final class RemoteFirstStrategy implements DynamiteModule.Decent {
    @Override
    public final Decent_2 do__2(Context context, String str, improves provider) {
        Decent_2 result = new Decent_2();
        // The local version is never queried when a remote module is found. In that case do__2 is
        // left unset by this method.
        result.if__2 = provider.do__3(context, str, true);
        if (result.if__2 != 0) {
            result.for__2 = 1;
        } else {
            result.do__2 = provider.do__2(context, str);
            if (result.do__2 != 0) {
                result.for__2 = -1;
            }
        }
        return result;
    }
}
