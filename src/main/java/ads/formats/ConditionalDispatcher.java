package ads.formats;

import java.util.Map;

/**
 * Forwards a message to the owner's listener when the owner's filter accepts its parameters.
 */
public final class ConditionalDispatcher implements ads.adapter.listeners.AdResultListener {

    public final ParamsOwner owner;

    public ConditionalDispatcher(ParamsOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onMessage(Object obj, Map map) {
        // The message object must be a JsMessenger, or a ClassCastException is thrown.
        JsMessenger jsMessenger = (JsMessenger) obj;
        // Messages whose map the owner's filter rejects are dropped without notice.
        if (ParamsOwner.getFilter(owner).matches(map)) {
            ParamsOwner.getListener(owner).onMessage(jsMessenger, map);
        }
    }
}
