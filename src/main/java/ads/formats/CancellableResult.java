package ads.formats;

@AdsComponent
public interface CancellableResult<T> {
    T get();

    void cancel();
}
