package d.a.b.b.e;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

// Selection: -1 picks the local module, 1 the remote one, 0 neither.
public final class RemoteFirstFallbackStrategy implements DynamiteModule.Decent {
    @Override
    public final Decent_2 do__2(Context context, String str, improves provider) {
        Decent_2 result = new Decent_2();
        result.do__2 = provider.do__2(context, str);
        if (result.do__2 != 0) {
            // The remote query passes false when a local module exists and true when none exists.
            result.if__2 = provider.do__3(context, str, false);
        } else {
            result.if__2 = provider.do__3(context, str, true);
        }
        if (result.do__2 == 0 && result.if__2 == 0) {
            result.for__2 = 0;
        } else if (result.if__2 >= result.do__2) {
            result.for__2 = 1;
        } else {
            result.for__2 = -1;
        }
        return result;
    }
}
