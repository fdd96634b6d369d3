/*
 * Declares an empty final class that carries no state or behaviour.
 */
package ads.formats;

public final class EmptyHolder3
{
}
