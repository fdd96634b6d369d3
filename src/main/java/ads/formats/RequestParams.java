/*
 * Mutable builder for a name, label, count and timeout. Chained setters fill the fields, and build
 * hands the builder to a Settings2 constructor, which can read the values through the static
 * getters.
 */
package ads.formats;

public final class RequestParams {
  public int count;
  public String label;
  public String name;
  public long timeout;

  public static String getName(RequestParams params) {
    return params.name;
  }

  public static int getCount(RequestParams params) {
    return params.count;
  }

  public static String getLabel(RequestParams params) {
    return params.label;
  }

  public static long getTimeout(RequestParams params) {
    return params.timeout;
  }

  public final RequestParams setCount(int i) {
    this.count = i;
    return this;
  }

  public final RequestParams setTimeout(long j) {
    this.timeout = j;
    return this;
  }

  public final RequestParams setName(String str) {
    this.name = str;
    return this;
  }

  public final RequestParams setLabel(String str) {
    this.label = str;
    return this;
  }

  /**
   * Fields never set keep Java defaults: null strings and a zero count and timeout.
   */
  public final Settings2 build() {
    return new Settings2(this, null);
  }
}
