/*
 * Keeps one AdWebView3 reference in a final field set at construction.
 */
package ads.formats;

public final class ValueHolder {

    public final AdWebView3 value;

    public ValueHolder(AdWebView3 value) {
        this.value = value;
    }
}
