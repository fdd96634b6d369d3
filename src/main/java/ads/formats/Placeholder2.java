package ads.formats;

/**
 * Declares no members; its annotation is its only content.
 */
@RuntimeKeep
public final class Placeholder2
{
}
