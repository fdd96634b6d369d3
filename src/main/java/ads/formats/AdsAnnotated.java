/*
 * Empty class marked @Keep, with no fields or methods.
 */
package ads.formats;

@Keep
public final class AdsAnnotated {
}
