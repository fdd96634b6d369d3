/*
 * A parser that ignores its input: both the default value and any parsed stream are null.
 */
package ads.formats;

import java.io.InputStream;

public final class NullResponseParser implements ResponseParser {

    @Override
    public final Object readDefault()
    {
        return null;
    }

    @Override
    public final Object parseStream(final InputStream inputStream)
    {
        return null;
    }

}
