package ads.formats;

import ads.events.EventNotifier;

/**
 * An {@link AppEventListenerStub} that forwards events to an {@link EventNotifier}.
 */
@Keep
public final class ForwardingCallback extends AppEventListenerStub {
  public final EventNotifier listener;

  public ForwardingCallback(EventNotifier listener) {
    this.listener = listener;
  }

  @Override
  public final void notifyEvent(String name, String info) {
    // Passes the name and info through unchanged to the wrapped notifier.
    listener.notifyEvent(name, info);
  }
}
