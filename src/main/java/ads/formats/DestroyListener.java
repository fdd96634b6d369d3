package ads.formats;

public final class DestroyListener implements ResultListener2 {
  public DestroyListener(EventDispatcherAdapter adapter) {
  }

  @Override
  public final void onResult(ActionContext context) {
    AdEventListener6 listener = context.listener;
    if (listener != null) {
      listener.onAdClosed();
    }

  }
}
