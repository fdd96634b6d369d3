package ads.formats;

import ads.adapter.gmsg.AdResultListener;


import java.util.Map;

/**
 * Forwards received messages to the handler of its {@link AdSource}.
 */
public final class MapWriter implements AdResultListener {
  public final AdSource source;

  public MapWriter(AdSource source) {
    this.source = source;
  }

  @Override
  public final void onResult(Object engine, Map messages) {
    // The engine argument is ignored. The handler is fetched afresh for every message.
    AdSource.getHandler(source).handle(source, messages);
  }
}
