package ads.formats;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * An object that is able to write itself as JSON.
 */
public interface JsonWritable {
    public void writeJson(JsonWriter w) throws IOException;
}
