package ads.formats;

/**
 * Held by an ad slot (AdSlotManager); no file of the tree calls it.
 */
public interface Analytics {
}
