/*
 * API 16 variant of the view and WebView helpers. It sets backgrounds with View.setBackground and
 * removes layout listeners with removeOnGlobalLayoutListener, and after applying the parent's web
 * settings it turns off both file-URL access flags.
 */
package ads.formats;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;

@TargetApi(16)
public class JellyBeanHelper extends SslErrorCompat {
    @Override
    public final void setViewBackground(View v, Drawable d) {
        v.setBackground(d);
    }

    @Override
    public boolean applyWebSettings(Context context, WebSettings settings) {
        // The parent's settings are applied first, so the two flags below are set last and
        // override whatever the parent set for them.
        super.applyWebSettings(context,settings);

        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Returns true whatever the parent call returned.
        return true;
    }

    @Override
    public final void removeOnGlobalLayoutListener(ViewTreeObserver obs, ViewTreeObserver.OnGlobalLayoutListener listener) {
        obs.removeOnGlobalLayoutListener(listener);
    }
}
