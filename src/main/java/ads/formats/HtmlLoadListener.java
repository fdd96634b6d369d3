/*
 * Receives the AdResponseInfo built once an HTML page has finished loading in a web view.
 */
package ads.formats;

public interface HtmlLoadListener {
    void loadHtml(AdResponseInfo adResponseInfo);
}
