/*
 * Declares an empty interface in this package with no members.
 */
package ads.formats;

public interface Marker {
}
