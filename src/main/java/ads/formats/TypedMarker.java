package ads.formats;

/** A marker interface. */
public interface TypedMarker<T> {}
