package ads.formats;

import java.util.Map;

/** Takes the gmsg parameter maps of an {@link AdSource}. */
public interface AdSourceHandler {
    void handle(AdSource source, Map params);
}
