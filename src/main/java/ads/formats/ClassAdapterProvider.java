/*
 * Looks up a MessageSchema for a given class, typed to that same class.
 */
package ads.formats;

public interface ClassAdapterProvider {
  <T> MessageSchema<T> schemaFor(Class<T> type);
}
