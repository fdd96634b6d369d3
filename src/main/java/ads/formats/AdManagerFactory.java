/*
 * Builds a WebViewBridge from a context, an ad request and an ad size.
 */
package ads.formats;

import android.content.Context;

import com.google.android.gms.internal.ads.zzaej;
import com.google.android.gms.internal.ads.zzang;

public interface AdManagerFactory {
  WebViewBridge createManager(Context context, zzang adRequest, zzaej adSize);

}
