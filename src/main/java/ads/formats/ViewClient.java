package ads.formats;

import org.json.JSONObject;

/**
 * A receiver of the ActiveViewTracker's snapshots (the ad's active-view script): whether it wants
 * another update, the {"units":[...]} message itself (sync true for the final "done" message),
 * and detach when the tracker drops it.
 */
public interface ViewClient {
    boolean needsUpdate();

    void sendMessage(JSONObject message, boolean sync);

    void detach();
}
