/*
 * Lets callers ask whether an object is initialized and read its CurveParams configuration.
 */
package ads.formats;

public interface Initializable {
    CurveParams getConfig();

    boolean isInitialized();
}
