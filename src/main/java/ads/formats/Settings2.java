/*
 * Immutable snapshot of four values read from a RequestParams at construction.
 */
package ads.formats;

@Keep
public final class Settings2 {

  public final long timestamp;
  public final String name;
  public final String value;
  public final int count;

  public Settings2(RequestParams request) {
    this.name = RequestParams.getName(request);
    this.value = RequestParams.getLabel(request);
    this.count = RequestParams.getCount(request);
    // timestamp stores the request's timeout value, not a clock reading.
    this.timestamp = RequestParams.getTimeout(request);
  }

  /**
   * holder is ignored; the result equals the one-argument constructor's.
   */
  public Settings2(RequestParams request, EmptyHolder holder) {
    this(request);
  }
}
