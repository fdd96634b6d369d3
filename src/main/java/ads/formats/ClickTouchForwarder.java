package ads.formats;

import android.view.MotionEvent;
import android.view.View;

/**
 * {@code MotionListener} implementation that forwards click and touch
 * notifications on the given {@link ClickListener}.
 */
public final class ClickTouchForwarder implements MotionListener {
  public final ClickListener listener;
  public final View view;

  public ClickTouchForwarder(ClickListener receiver, View view) {
    this.listener = receiver;
    this.view = view;
  }

  @Override
  public final void onClick() {
    if (ClickListener.checkAndRecord(listener, ClickListener.CLICK_TYPE)) {
      listener.onClick(view);
    }
  }

  @Override
  public final void onTouch(MotionEvent event) {
    listener.onTouch(null, event);
  }
}
