package ads.formats;

import ads.adapter.gmsg.AdResultListener;

import java.util.Map;

/**
 * Forwards a message to the owner's listener when the owner's filter accepts its parameters.
 */
public final class ConditionalDispatcher implements AdResultListener {

    public final ParamsOwner owner;

    public ConditionalDispatcher(ParamsOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object obj, Map map) {
        // The message object must be a JsMessenger, or a ClassCastException is thrown.
        JsMessenger jsMessenger = (JsMessenger) obj;
        // Messages whose map the owner's filter rejects are dropped without notice.
        if (ParamsOwner.getFilter(owner).matches(map)) {
            ParamsOwner.getListener(owner).onMessage(jsMessenger, map);
        }
    }
}
