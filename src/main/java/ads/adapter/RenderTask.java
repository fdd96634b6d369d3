/*
 * On execute, builds an ActiveViewUnit from the handler's context and the view of the request's
 * web view. It then registers that same web view as the unit's listener.
 */
package ads.adapter;

import ads.formats.ActiveViewUnit;
import ads.formats.Executable;
import ads.formats.ActiveViewAd;

public final class RenderTask implements Executable {
    
    public final AdEventHandler handler;
    public final ActiveViewAd request;
    
    public RenderTask(AdEventHandler h, ActiveViewAd r) {
        handler = h;
        request = r;
    }
    
    @Override
    public final void execute() {
        new ActiveViewUnit(
            handler.params.context,
            request.getWebView().getView()
        ).addListener(request.getWebView());
    }
}
