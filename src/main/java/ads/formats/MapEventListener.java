/*
 * Handles an ad result by testing the event parameters against the owner's params object and
 * applying them only when they match.
 */
package ads.formats;

import ads.adapter.gmsg.AdResultListener;

import java.util.Map;


public final class MapEventListener implements AdResultListener {
    public final ParamsOwner paramsOwner;

    public MapEventListener(ParamsOwner paramsOwner) {
        super();
        this.paramsOwner = paramsOwner;
    }

    @Override
    public final void onResult(Object source, Map params) {
        // getParams is called separately for the test and for the apply step, so both act on
        // whatever the owner holds at that moment.
        if(ParamsOwner.getParams(this.paramsOwner).matches(params)) {
            ParamsOwner.getParams(this.paramsOwner).apply(params);
        }
    }
}
