package ads.formats;

import android.webkit.ValueCallback;

/**
 * Receives what PageTextExtractor's script gave ({"text": the page's innerText}, JSON-encoded, or
 * "" on failure) and hands it to the extractor's Container with the extractor's state, web view
 * and flag.
 */
public final class TextCallback implements ValueCallback<String> {
    public final PageTextExtractor extractor;

    public TextCallback(PageTextExtractor extractor) {
        this.extractor = extractor;
    }

    @Override
    public final void onReceiveValue(String value) {
        this.extractor.owner.processWebViewText(this.extractor.callbackHolder, this.extractor.webView, value, this.extractor.enabled);
    }
}
