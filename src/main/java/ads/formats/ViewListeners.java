/*
 * Attaches layout and scroll-change listeners to a view through wrapper objects that hold the view
 * and delegate; their attachListener performs the registration.
 */
package ads.formats;

import android.view.View;
import android.view.ViewTreeObserver;

@Keep
public final class ViewListeners {
    public static void addGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener delegate) {
        new WeakLayoutListener(view, delegate).attachListener();
    }

  public static void addScrollChangedListener(View view,
      ViewTreeObserver.OnScrollChangedListener delegate) {
        new ScrollListenerRef(view, delegate).attachListener();
  }
}
