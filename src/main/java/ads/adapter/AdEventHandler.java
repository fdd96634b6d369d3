package ads.adapter;

import ads.formats.AdParams;

/**
 * The ad manager side that runs an ad's tasks (RenderTask): its params hold the context the ad is
 * shown in. Written from RenderTask, its only caller in the build.
 */
public class AdEventHandler {
    public final AdParams params;

    public AdEventHandler(AdParams params) {
        this.params = params;
    }
}
