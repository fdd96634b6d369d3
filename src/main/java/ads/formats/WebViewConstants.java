/*
 * Final class that declares no fields or methods.
 */
package ads.formats;

public final class WebViewConstants {
  
}
