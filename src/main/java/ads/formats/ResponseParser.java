package ads.formats;

import java.io.InputStream;

/** Reads a value from a stream, or gives its default; NullResponseParser implements it. */
public interface ResponseParser {
    Object readDefault();

    Object parseStream(InputStream inputStream);
}
