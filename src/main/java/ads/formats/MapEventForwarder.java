package ads.formats;

import ads.sdk.mobile.core.api.adapter.events.GmsgService;

import java.util.Map;

public final class MapEventForwarder implements GmsgService {
    public final AdSource delegate;
    
    public MapEventForwarder(AdSource delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final void handleEvent(Object sender, Map eventData) {
        AdSource adSrc = delegate;
        AdSource.getResultHandler(adSrc).handleResult(eventData);
    }
}
