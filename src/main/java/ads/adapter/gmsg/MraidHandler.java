/*
 * Carries out the MRAID action an ad page names in the "a" parameter. resize and expand pass the
 * parsed width and height to the MraidController, close disposes it, and open may hand the URL "u"
 * to the click tracker. A missing or unknown action is only logged.
 */
package ads.adapter.gmsg;

import android.text.TextUtils;

import ads.adapter.ClickTracker;
import ads.formats.AdsLog;
import ads.formats.MraidController;
import ads.formats.ViewLayoutListener;

import java.util.Map;

/**
 * gmsg /mraid: an MRAID call of the ad, named by "a": "resize"/"expand" (to "width" x "height")
 * and "close" act on the web view's MraidController; "open" has the click tracker track the URL
 * "u" when it tracks clicks.
 */
public final class MraidHandler implements AdResultListener<Object> {
    public final ClickTracker clickTracker;
    public final MraidController controller;
    public final ViewLayoutListener layoutListener;

    public MraidHandler(ClickTracker clickTracker, MraidController controller, ViewLayoutListener layoutListener) {
        this.clickTracker = clickTracker;
        this.controller = controller;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onResult(Object source, Map<String, String> params) {
        String action = params.get("a");
        if (action == null) {
            AdsLog.warn("Action missing from an MRAID GMSG.");
            return;
        }
        switch (action) {
            case "resize":
            case "expand":
                // parse turns a missing or non-numeric size into -1, so width "320" with height
                // "auto" calls resize(320, -1).
                controller.resize(parse(params.get("width"), -1), parse(params.get("height"), -1));
                break;
            case "close":
                controller.dispose(true);
                break;
            case "open":
                String url = params.get("u");
                // The URL reaches trackClick only when it is non-empty, a click tracker was given
                // and canRecordClick returns false; otherwise open does nothing.
                if (!TextUtils.isEmpty(url) && clickTracker != null && !clickTracker.canRecordClick()) {
                    clickTracker.trackClick(url);
                }
                break;
            default:
                AdsLog.warn("Unknown MRAID GMSG action: " + action);
        }
    }

    /**
     * Returns the fallback for null as well as for text Integer.parseInt rejects, so a bad size
     * never throws out of onResult.
     */
    static int parse(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
