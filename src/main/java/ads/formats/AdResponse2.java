package ads.formats;

import java.util.Map;

/** A response message of the ad's page: a code and the gmsg parameters; its id is the {@code id} parameter. */
public final class AdResponse2 {
    public final int code;
    public final Map<String, String> data;

    public AdResponse2(int code, Map<String, String> data) {
        this.code = code;
        this.data = data;
    }

    public final String getId() {
        return data == null ? null : data.get("id");
    }
}
