/*
 * Runnable that applies a freshly parsed configuration to its owning AdRequestManager. It then
 * starts the owner's requester with success and failure callbacks, both of which capture this
 * runnable.
 */
package ads.formats;

import org.json.JSONObject;

public final class ConfigFetchRunnable implements Runnable {
  public final AdRequestManager owner;
  public final JSONObject config;
  public final String assetId;

  public ConfigFetchRunnable(AdRequestManager owner, JSONObject config, String url) {
    this.owner = owner;
    this.config = config;
    this.assetId = url;
  }

  @Override
  public final void run() {
    AdRequestManager.applyConfig(this.owner, AdRequestManager.getInstance().parseConfig(null));
    // This runs after applyConfig, so the request starts with the new configuration already
    // applied.
    AdRequestManager.getRequester(this.owner).execute(new AdUrlCallback(this), new ConfigFailureCallback(this));
  }
}
