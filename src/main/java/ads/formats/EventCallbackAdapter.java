package ads.formats;

import ads.adapter.gmsg.AdResultListener;

import java.util.Map;


/** An {@link AdResultListener} wrapper for the event callbacks in {@link ParamsOwner}. */
public final class EventCallbackAdapter implements AdResultListener {
  public final ParamsOwner owner;

  public EventCallbackAdapter(ParamsOwner listener) {
    this.owner = listener;
  }

  @Override
  public final void onResult(Object object, Map parameters) {
    // The result object is ignored, and parameters the helper does not match are dropped without
    // notice.
    if (ParamsOwner.getHelper(owner).matches(parameters)) {
      ParamsOwner.getHelper(owner).handle(parameters);
    }
  }
}
