package ads.formats;

/** The JSON converters of the JS functions AdConfigFetcher makes: defaultCallback passes JSON as it is. */
public final class ResultCallbacks {
    public static final JsonObjectAdapter defaultCallback = new JsonObjectAdapter();
}
