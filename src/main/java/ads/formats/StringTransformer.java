/*
 * Maps one string to another through a single transform method.
 */
package ads.formats;

public interface StringTransformer {
    String transform(String input);
}
