package ads.formats;

/**
 * Receives a request result.
 */
public interface Callback2<T> {
  public abstract void onResult(Request<T> result);
}
