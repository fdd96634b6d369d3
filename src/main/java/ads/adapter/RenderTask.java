package ads.adapter;

import ads.formats.ActiveViewMonitor;
import ads.formats.Executable;
import ads.formats.Request;

public final class RenderTask implements Executable {
    
    public final AdEventHandler handler;
    public final Request request;
    
    public RenderTask(AdEventHandler h, Request r) {
        handler = h;
        request = r;
    }
    
    @Override
    public final void execute() {
        // Monitors the request's web view, using the handler's context and that web view's own
        // view.
        new ActiveViewMonitor(
            handler.params.context,
            request.webView.getView()
        ).addListener(request.webView);
    }
}
