package ads.formats;

/**
 * Empty class with no members; the annotation is its only content.
 */
@RuntimeKeep
public final class Placeholder {
}
