/*
 * Holds the class of an extension's values for message type M.
 */
package ads.formats;

public final class ExtensionDescriptor<M extends ExtendableMessage<M>, T> {
    public Class<T> valueClass;
}
