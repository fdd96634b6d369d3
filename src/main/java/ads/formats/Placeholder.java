/*
 * Empty final class with no members, marked with the Keep annotation.
 */
package ads.formats;

@Keep
public final class Placeholder {
}
