package ads.formats;

/** Turns the result of one future into the result of another. */
public interface ResultFunction<I, O> {
  O apply(I input) throws Exception;
}
