/*
 * Forwards the "asset" entry of an event's parameter map, together with the loader and view
 * holder, to AdLoaderFactory.handleAsset, ignoring the event source.
 */
package ads.formats;

import ads.adapter.gmsg.AdResultListener;

import java.util.Map;

/**
 * Passes the "asset" parameter of an event on to the loader.
 */
public final class AssetListener implements AdResultListener<Object> {

  public final AdLoaderFactory loader;
  public final AdViewHolder settings;

  public AssetListener(AdLoaderFactory loader, AdViewHolder settings) {
    this.loader = loader;
    this.settings = settings;
  }

  @Override
  public void onResult(Object source, Map<String, String> map) {
    // Map.get yields null when the key is missing, and that null is passed on.
    String asset = map.get("asset");
    AdLoaderFactory.handleAsset(loader, settings, asset);
  }
}
