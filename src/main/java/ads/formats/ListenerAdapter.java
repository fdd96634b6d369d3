/*
 * Adapts a WebViewHandler to WebViewEventListener by passing the uri of each incoming RequestInfo
 * to handleUri.
 */
package ads.formats;

public final class ListenerAdapter implements WebViewEventListener
{
    public final WebViewHandler target;
    
    public ListenerAdapter(final WebViewHandler target) {
        this.target = target;
    }
    
    @Override
    public final void onEvent(final RequestInfo requestInfo) {
        this.target.handleUri(requestInfo.uri);
    }
}
