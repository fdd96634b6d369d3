package ads.formats;

/** The context an {@link AdRequestParser} parses one JSON ad response within. */
public interface AdResponseContext {
}
