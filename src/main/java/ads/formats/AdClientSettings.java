/*
 * Declares an extendable message type that adds no fields of its own to ExtendableMessage.
 */
package ads.formats;

public final class AdClientSettings extends ExtendableMessage<AdClientSettings> {
}
