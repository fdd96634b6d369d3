/*
 * Handles an invalid-request result by logging the "errors" entry of the map and removing the
 * request named by "request_id" from the AdRequestManager singleton.
 */
package ads.formats;

import ads.adapter.gmsg.AdResultListener;


import java.util.Map;

public final class InvalidRequestHandler implements AdResultListener<Object>
{
    @Override
    public final void onResult(final Object o, final Map<String, String> map) {
        final String s = map.get("request_id");
        final String s2 = map.get("errors");
        // A missing "errors" key logs the text "null".
        AdsLog.warn(new StringBuilder(String.valueOf(s2).length() + 18).append("Invalid request: ").append(s2).toString());
        AdRequestManager.getInstance().removeRequest(s);
    }
}
