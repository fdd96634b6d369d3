/*
 * Passes each result's event map, together with the wrapped source, to the handler that
 * AdSource.getHandler returns for that source; the sender is ignored.
 */
package ads.formats;

import ads.adapter.gmsg.AdResultListener;


import java.util.Map;

public final class MapEventForwarder implements AdResultListener {
    public final AdSource delegate;
    
    public MapEventForwarder(AdSource delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final void onResult(Object sender, Map eventData) {
        AdSource adSrc = delegate;
        AdSource.getHandler(adSrc).handle(adSrc, eventData);
    }
}
