package ads.formats;

/**
 * The format details an ad web view can give of the ad it shows (StateProbe.getAdFormat). The web
 * views in the tree have none to give and answer null; nothing reads members of it.
 */
public interface AdFormat {
}
