package ads.formats;

public final class WebMessageListener implements ResultListener2 {
  public WebMessageListener(Host delegate) {
  }

  @Override
  public void onResult(ActionContext result) {
    EventListener listener = result.listener;
    // Results without a listener are dropped; otherwise each counts as a click.
    if (listener != null) {
      listener.onAdClicked();
    }
  }
}
