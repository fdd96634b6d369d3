/*
 * Runnable that captures a Container and a View and calls processView on them when run.
 */
package ads.formats;

import android.view.View;

public final class ViewRunnable implements Runnable {
  public final Container owner;
  public final View view;

  public ViewRunnable(Container owner, View view) {
    this.owner = owner;
    this.view = view;
  }

  @Override
  public final void run() {
    owner.processView(view);
  }
}
