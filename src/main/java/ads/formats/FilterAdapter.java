/*
 * Adapts a WebViewHandler to RequestFilter. A request is accepted exactly when handleUri returns
 * true for its URI.
 */
package ads.formats;

public final class FilterAdapter implements RequestFilter {
  public final WebViewHandler requestBlocker;

  public FilterAdapter(WebViewHandler requestBlocker) {
    this.requestBlocker = requestBlocker;
  }

  @Override
  public final boolean accept(RequestInfo requestInfo) {
    return requestBlocker.handleUri(requestInfo.uri);
  }
}
