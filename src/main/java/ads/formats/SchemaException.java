/*
 * Checked exception whose message is the class name passed in.
 */
package ads.formats;

public final class SchemaException extends Exception {
    public SchemaException(String className) {
        super(className);
    }
}
