package ads.formats;

/**
 * Where a video player or precache reporter made for an ad web view sends its errors
 * (AdapterFactory.createAdapter, VideoControllerFactory.createVideoPlayer take it; nothing calls
 * into it yet).
 */
public interface AdErrorCollector {
}
