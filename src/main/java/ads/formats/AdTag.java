/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package ads.formats;

public interface AdTag {
}
