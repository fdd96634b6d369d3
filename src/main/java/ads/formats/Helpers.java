package ads.formats;

/**
 * Null-safe helpers around {@link RequestParams2} and {@link ChainLink}.
 */
@Keep
public final class Helpers {

  /**
   * Returns the {@link ChainLink} of the given params, or {@code null} when
   * the params are {@code null}.
   */
  public static ChainLink getToken(final RequestParams2 params) {
    return params == null ? null : params.getChainLink();
  }

  /**
   * Checks the given link and payloads against the params; returns
   * {@code false} when the params or the link are {@code null}.
   */
  public static boolean execute(
      final RequestParams2 params,
      final ChainLink link,
      final String... serializedPayloads) {
    return params == null || link == null ? false : params.matches(link, serializedPayloads);
  }
}
