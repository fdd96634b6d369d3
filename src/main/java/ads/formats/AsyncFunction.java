/*
 * Maps an input to a ListenableFuture of the output, for use in asynchronous transform steps.
 */
package ads.formats;

@Keep
public interface AsyncFunction<I, O> extends JsonConverter<I, O> {
  ListenableFuture<O> apply(I i);
}
