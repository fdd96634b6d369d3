/*
 * Runnable that reports a window visibility change through zzapi.do__5. It sends the event name
 * and the pair "isVisible" with the value fixed when the runnable was built.
 */
package ads.formats;

import com.google.android.gms.internal.ads.zzapi;

public final class WindowVisibilityNotifier implements Runnable
{
    public final zzapi apiHolder;
    public final boolean visible;
    
    public WindowVisibilityNotifier(final zzapi apiHolder, final boolean visible) {
        this.apiHolder = apiHolder;
        this.visible = visible;
    }
    
    @Override
    public final void run() {
        zzapi.do__5(this.apiHolder, "windowVisibilityChanged", new String[]{"isVisible", String.valueOf(this.visible)});
    }
}
