package ads.formats;

import ads.events.AppEventListener;

/**
 * An {@link AppEventListenerStub} that forwards events to an {@link AppEventListener}.
 */
@Keep
public final class ForwardingCallback extends AppEventListenerStub {
  public final AppEventListener listener;

  public ForwardingCallback(AppEventListener listener) {
    this.listener = listener;
  }

  @Override
  public final void notifyEvent(String name, String info) {
    // Passes the name and info through unchanged to the wrapped notifier.
    listener.onAppEvent(name, info);
  }
}
