package ads.formats;

import java.util.Map;

import vendor.play.services.sdk.api.event.handler.AdResultListener;

public final class MapEventListener implements AdResultListener {
    public final ParamsOwner paramsOwner;

    public MapEventListener(ParamsOwner paramsOwner) {
        super();
        this.paramsOwner = paramsOwner;
    }

    /**
     * Params are applied only when they match. The lookup is repeated for the apply step.
     */
    @Override
    public final void onReceive(Object source, Map params) {
        if(ParamsOwner.getParams(this.paramsOwner).matches(params)) {
            ParamsOwner.getParams(this.paramsOwner).apply(params);
        }
    }
}
