package ads.formats;

public final class EventForwarder implements ResultListener2 {

  /**
   * The constructor argument is not stored.
   */
  public EventForwarder(AdConfig2 adConfig2) {}

  @Override
  public final void onResult(ActionContext event) {
    AdListenerRemote connection = event.connectionHelper;
    // An event without a connection helper is dropped silently.
    if (connection != null) {
      connection.notifyAdLoaded();
    }
  }
}
