/*
 * Empty interface; implementing it adds no methods or behavior.
 */
package ads.formats;

public interface ListenerMarker {
}
