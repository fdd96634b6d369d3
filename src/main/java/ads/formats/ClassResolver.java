/*
 * Checks whether a class is supported and resolves it to a WebViewDelegate.
 */
package ads.formats;

public interface ClassResolver {
  boolean isSupported(Class<?> target);

  WebViewDelegate resolve(Class<?> target);
}
