package ads.formats;

/** Receives the value a {@link ValueFuture} is loaded with. */
public interface ResultCallback4<T> {
  void onResult(T result);
}
