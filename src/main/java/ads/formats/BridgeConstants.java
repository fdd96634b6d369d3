/*
 * An empty final class with no fields or methods.
 */
package ads.formats;

public final class BridgeConstants {
}
