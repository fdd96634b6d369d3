package ads.formats;

public final class ItemTouchAdapter implements ResultListener2 {
   public ItemTouchAdapter(Host host) {
   }

   @Override
   public final void onResult(ActionContext actionContext) {
      AdEventListener4 listener = actionContext.pendingCalls;
      // Without a pending listener there is nothing to notify.
      if (listener != null) {
         listener.onAdLeftApplication();
      }
   }
}
