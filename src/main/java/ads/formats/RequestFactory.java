/*
 * Builds a ServiceClient for the context and two strings, and returns what pollResponse(5000)
 * yields.
 */
package ads.formats;

import android.content.Context;

public final class RequestFactory {
    public static DeviceDebugInfo newRequest(Context context, String str, String str2) {
        return new ServiceClient(context, str, str2).pollResponse(5000);
    }
}
